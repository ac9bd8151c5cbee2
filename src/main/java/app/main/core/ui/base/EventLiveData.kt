/*
 * A MutableLiveData subclass that adds no behaviour of its own.
 */
package app.main.core.ui.base

import androidx.lifecycle.MutableLiveData

class EventLiveData<T> : MutableLiveData<T>()
