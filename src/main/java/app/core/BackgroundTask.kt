/*
 * Runs one unit of work in three steps: onPreExecute on the main thread, doInBackground on a
 * worker dispatcher, then onPostExecute on the main thread with the returned value. Subclasses
 * implement the steps, and callers start them through execute. status moves from PENDINGStatus to
 * RUNNINGStatus to FINISHEDStatus, and each instance can run only once. The coroutines run in
 * GlobalScope, so they are not tied to any screen's lifecycle. Parameters and results are typed
 * Any?, so subclasses cast them themselves.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BackgroundTask {

    private var runningJob: Job? = null;
    private var resultDeferred: Deferred<Any?>? = null;
    private var resultDelivered: Boolean = false;
    private var status: TaskStatus = TaskStatus.PENDINGStatus;

    private val tag: String by lazy { getSimpleClassName() }

    private fun getSimpleClassName(): String {
        return BackgroundTask::class.java.simpleName
    }

    private fun startTask(dispatcher: CoroutineDispatcher, vararg params: Any?) {
        // Calling execute again while running, or after finishing, throws instead of starting a
        // second run.
        when (status) {
            TaskStatus.RUNNINGStatus -> {
                throw IllegalStateException("Task is already running.")
            }
            TaskStatus.FINISHEDStatus -> {
                throw IllegalStateException("Task has already been executed")
            }
            else -> null
        }

        // Set before the coroutine is launched, so a second execute made right after the first
        // already throws.
        status = TaskStatus.RUNNINGStatus
        GlobalScope.launch(Dispatchers.Main) {

            // Launch the job that runs onPreExecute() and starts the background work
            runningJob = launch(Dispatchers.Main) {
                // Execute onPreExecute() from the UI thread
                onPreExecute()
                // Create a new Deferred coroutine that will produce a result
                resultDeferred = async(dispatcher) {
                    // Because this async is started inside runningJob's scope, it is a child of
                    // that job, and runningJob does not complete until doInBackground returns.
                    doInBackground(*params)
                }
            }
            // Suspends until the Deferred coroutine has finished
            runningJob!!.join()

            if (!resultDelivered) {
                withContext(Dispatchers.Main) {
                    // await returns at once here, because the join above has already waited for
                    // the result.
                    onPostExecute(resultDeferred!!.await())
                    // FINISHEDStatus is set only after onPostExecute has returned.
                    status = TaskStatus.FINISHEDStatus
                }
            }
        }
    }

    fun execute(vararg params: Any?) {
            // Background work always goes to Dispatchers.Default.
            startTask(Dispatchers.Default, *params)
    }

    /**
     * Runs off the main thread, so it must not touch views; its return value is passed to
     * onPostExecute.
     */
    abstract fun doInBackground(vararg params: Any?) : Any?

    open fun onPreExecute() {}

    /**
     * Called on the main thread with the value returned by doInBackground.
     */
    abstract fun onPostExecute(result: Any?)

}
