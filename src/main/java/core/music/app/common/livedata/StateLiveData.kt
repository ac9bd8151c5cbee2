/*
 * A MutableLiveData subclass that adds no behaviour of its own.
 */
package core.music.app.common.livedata

import androidx.lifecycle.MutableLiveData

class StateLiveData<T> : MutableLiveData<T>()
