/*
 * Records a mono AAC voice clip into a new .m4a file under outputDir. It reports elapsed seconds
 * and amplitude about every 100 ms through onChunk, and the kept file, duration and message
 * through onFinished. start launches one coroutine that prepares a MediaRecorder on the IO
 * dispatcher and polls it until the stopping flag is set, either by onStop, by the recorder's
 * max-duration info or error callbacks, or by the loop's own time check. Callers, recorder
 * callbacks and the coroutine share the volatile flags, and stopAndSave always runs last to
 * release the recorder and decide whether the file is kept.
 */
package unnamed

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceRecorder(
    private val appContext: Context,
    private val scope: CoroutineScope,
    private val outputDir: File,
    private val onChunk: (seconds: Int, amplitude: Int) -> Unit,
    private val onFinished: (outputFile: File?, seconds: Int, errorMessage: String?) -> Unit,
) {
    /**
     * True from start until stopAndSave reports, so start refuses a second session and onStop does
     * nothing while idle.
     */
    @Volatile
    private var recording = false

    @Volatile
    private var stopping = false

    /**
     * Marks a cancelled or failed session, so the file is deleted and no too-short or save-failure
     * message is added.
     */
    @Volatile
    private var stopped = false

    /**
     * Time of the first onStop, used as the end time so the duration excludes the up to 100 ms the
     * loop needs to notice the stop.
     */
    @Volatile
    private var pausedAt = 0L

    @Volatile
    private var errorMessage: String? = null

    @Volatile
    private var recorder: MediaRecorder? = null

    /**
     * Set when the maximum duration is hit, so the stored duration becomes exactly
     * MAX_RECORD_DURATION.
     */
    @Volatile
    private var saved = false

    private fun createRecorder(): MediaRecorder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(appContext.applicationContext)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
    }

    val isRecording: Boolean
        get() = recording

    fun start() {
        if (recording || !scope.isActive) return

        // State is reset before launching, so an onStop right after start already sees recording
        // as true.
        recording = true
        stopping = false
        stopped = false
        pausedAt = 0L
        errorMessage = null
        saved = false

        scope.launch(Dispatchers.Main.immediate) {
            val file = File(outputDir, "chat_${UUID.randomUUID()}.m4a")
            // Locals shared with stopAndSave; recordingRef turns true only after rec.start
            // succeeds, so stop is never called on an unstarted recorder.
            var recorderRef: MediaRecorder? = null
            var recordingRef = false
            var durationRef = 0L

            suspend fun stopAndSave() {
                // NonCancellable lets release, file cleanup and onFinished run even when the scope
                // has been cancelled.
                withContext(NonCancellable + Dispatchers.IO) {
                    val rec = recorderRef
                    // Clearing the field makes later info or error callbacks from this recorder
                    // fail the identity check and be ignored.
                    recorder = null
                    try {
                        if (recordingRef && rec != null) {
                            try {
                                rec.stop()
                            } catch (_: RuntimeException) {
                                // A failing stop counts as an error only for a live session of at
                                // least one second, so a 400 ms clip gets the too-short message
                                // instead.
                                if (!stopped && durationRef >= MIN_RECORD_DURATION) {
                                    errorMessage = "录音保存失败"
                                }
                            }
                        }
                    } finally {
                        runCatching { rec?.release() }
                    }

                    val keepCandidate = file.length() > 0L
                    withContext(Dispatchers.Main) {
                        val active = !stopped && scope.isActive
                        val tooShort = active && durationRef < MIN_RECORD_DURATION
                        // Example: 5,000 ms, not stopped, no error, non-empty file keeps the file
                        // with no message, while 700 ms yields the too-short message and deletes
                        // it.
                        val keep = active && !tooShort && errorMessage == null && keepCandidate
                        val message = errorMessage ?: when {
                            tooShort -> "说话时间太短"
                            active && !keep -> "录音保存失败"
                            else -> null
                        }
                        if (!keep) {
                            withContext(Dispatchers.IO) { file.delete() }
                        }
                        recording = false
                        // Seconds are truncated, so 59,999 ms reports 59.
                        onFinished(file.takeIf { keep }, (durationRef / 1000L).toInt(), message)
                    }
                }
            }

            try {
                withContext(Dispatchers.IO) {
                    // An onStop before this point means no recorder is created and durationRef
                    // stays 0.
                    if (stopping) return@withContext

                    val rec = createRecorder().also {
                        recorderRef = it
                        recorder = it
                    }
                    rec.apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        setAudioChannels(1)
                        setAudioSamplingRate(8000)
                        setAudioEncodingBitRate(32000)
                        // The recorder enforces the same 60-second limit itself through an info
                        // callback.
                        setMaxDuration(MAX_RECORD_DURATION.toInt())
                        setOutputFile(file.absolutePath)
                        setOnErrorListener { mr, what, extra -> onRecorderError(mr, what, extra) }
                        setOnInfoListener { mr, what, extra -> onRecorderInfo(mr, what, extra) }
                        prepare()
                    }
                    // Checked again because prepare can take time; the prepared recorder is still
                    // released in stopAndSave.
                    if (stopping) return@withContext

                    rec.start()
                    recordingRef = true
                    val startedAt = SystemClock.elapsedRealtime()
                    try {
                        while (!stopping) {
                            val elapsed = SystemClock.elapsedRealtime() - startedAt
                            if (elapsed >= MAX_RECORD_DURATION) {
                                saved = true
                                onStop(false)
                                break
                            }
                            // Reads the peak amplitude sampled since the previous read.
                            val amplitude = rec.maxAmplitude
                            withContext(Dispatchers.Main) {
                                onChunk((elapsed / 1000L).toInt(), amplitude)
                            }
                            delay(100L)
                        }
                    } finally {
                        // Example: start at 10,000 and onStop at 13,250 gives 3,250 ms, however
                        // late the loop exits.
                        val endedAt = if (pausedAt > 0L) pausedAt else SystemClock.elapsedRealtime()
                        durationRef = if (saved) {
                            MAX_RECORD_DURATION
                        } else {
                            (endedAt - startedAt).coerceIn(0L, MAX_RECORD_DURATION)
                        }
                    }
                }
            } catch (error: CancellationException) {
                // Cancellation discards the file and is rethrown so the coroutine still ends as
                // cancelled.
                stopped = true
                throw error
            } catch (error: Exception) {
                // Other failures, such as a failing prepare, become the reported message instead
                // of propagating.
                errorMessage = error.message ?: "录音失败"
                stopped = true
            } finally {
                // Always release the recorder and report the result, even when cancelled.
                stopAndSave()
            }
        }
    }

    /**
     * Synchronized so concurrent calls from the caller and recorder callbacks record pausedAt only
     * once.
     */
    @Synchronized
    fun onStop(cancelled: Boolean) {
        if (!recording) return

        if (cancelled) {
            stopped = true
        }
        // Only the first call fixes the end time; a later cancel just adds stopped.
        if (!stopping) {
            pausedAt = SystemClock.elapsedRealtime()
        }
        stopping = true
    }

    private fun onRecorderInfo(recorder: MediaRecorder, what: Int, extra: Int) {
        // Ignores callbacks from a recorder that is no longer the current one.
        if (this.recorder != recorder) return
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            saved = true
            onStop(false)
        }
    }

    private fun onRecorderError(recorder: MediaRecorder, what: Int, extra: Int) {
        if (this.recorder != recorder) return
        // A recorder error discards the file and reports this message.
        errorMessage = "录音已中断"
        onStop(true)
    }

    companion object {
        /**
         * Both limits are in milliseconds.
         */
        const val MIN_RECORD_DURATION = 1_000L
        const val MAX_RECORD_DURATION = 60_000L
    }
}
