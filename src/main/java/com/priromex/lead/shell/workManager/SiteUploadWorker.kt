/*
 * Uploads every pending document recorded for one site assessment and waits until the upload
 * service has reported back for each one. A shared TransferCallback updates the output under a
 * lock on the latch and counts the latch down once per callback. Any error turns the result into
 * retry; otherwise the job succeeds with the sa_id as its output data.
 */
package com.priromex.lead.shell.workManager

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priromex.lead.shell.app.App
import app.lead.model.Tally
import app.transfer.TransferCallback
import com.priromex.lead.shell.utility.Logger
import java.util.concurrent.CountDownLatch

class SiteUploadWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val TAG: String = SiteUploadWorker::class.java.getName()
    /**
     * Output returned on success, holding the sa_id under the key "sa_id".
     */
    fun buildOutputData(sa_id: String): Data {
        val builder: Data.Builder = Data.Builder()
        builder.putString("sa_id", sa_id)
        return builder.build()
    }

    override fun onStopped() {
        super.onStopped()
    }

    override fun doWork(): ListenableWorker.Result {
        val apiService = App.getInstance().createApiService(context)
        val saId = inputData.getString("sa_id")!!
        val roomDatabase = App.getInstance().database
        val documentList = roomDatabase.documentUploadDao().findPendingBySaId(saId) as ArrayList<Tally>
        // One count per upload: the latch opens once every completion or error callback has run.
        val latch = CountDownLatch(if (documentList.size > 0) documentList.size else 1)
        var failed = false
        var output = ListenableWorker.Result.success()
        apiService.setListener(object : TransferCallback {
            override fun onUploadStarted() {
                Logger.logMessage(TAG + "++++", "started")
            }

            override fun onUploadCompleted() {
                Logger.logMessage(TAG + "++++", "finished")
                synchronized(latch) {
                    // Once an error has been seen, later completions leave the retry result in
                    // place; for example, three uploads where the second fails end as retry.
                    if (!failed) {
                        output = ListenableWorker.Result.success(buildOutputData(saId))
                    }
                }
                latch.countDown()
            }

            override fun onError(er: String) {
                Logger.logMessage(TAG + "++++", "error occured")
                synchronized(latch) {
                    failed = true
                    output = ListenableWorker.Result.retry()
                }
                latch.countDown()
            }
        })
        if (documentList.size > 0) {
            for (doc in documentList) {
                val filePath = doc.filePath
                apiService.uploadFile(filePath)
            }
        } else {
            output = ListenableWorker.Result.success(buildOutputData(saId))
            latch.countDown()
        }
        try {
            // On interrupt the current output is returned, which may still be the initial success
            // without output data.
            latch.await()
        } catch (e: InterruptedException) {
            Logger.logMessage("exceptiion ", e.toString() + "")
        }
        return output
    }
}
