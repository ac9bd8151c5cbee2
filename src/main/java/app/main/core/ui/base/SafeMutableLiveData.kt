/*
 * A MutableLiveData subclass with no behaviour beyond its parent's.
 */
package app.main.core.ui.base

import androidx.lifecycle.MutableLiveData

class SafeMutableLiveData<T> : MutableLiveData<T>()
