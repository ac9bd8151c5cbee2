/*
 * Each launch makes a new scope with no parent, so the job outlives its caller unless it is
 * cancelled through the returned Job.
 */
package core.util.coroutine.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs suspend work off the main thread. */
object CoroutineHelper {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.IO).launch(block = block)
}
