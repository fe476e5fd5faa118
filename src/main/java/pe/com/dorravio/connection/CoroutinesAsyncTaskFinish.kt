/*
 * Completes a task by delivering its stored execution result to either onCancelled or
 * onPostExecute, depending on cancellation.
 */
package pe.com.dorravio.connection

internal class CoroutinesAsyncTaskFinish<Params, Progress, Result>(
        private val task: CoroutinesAsyncTask<Params, Progress, Result>?
) {
    fun run() {
        // Throws a NullPointerException if the task is null.
        val executionResult = task!!.executionResult.get()
        if(task.isCancelled) {
            task.onCancelled(executionResult)
            return
        }
        task.onPostExecute(executionResult)
    }
}
