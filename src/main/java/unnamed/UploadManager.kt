/*
 * Queues images as upload tasks, runs at most two uploads at a time, and publishes both a state
 * snapshot and a stream of per-upload results. enqueueAll puts the tasks into a priority queue and
 * an id map under one lock, then starts a single worker coroutine if none is active. The worker
 * takes the highest-priority pending task and acquires a semaphore permit. It then launches a
 * child coroutine that marks the task UPLOADING, calls the repository on the IO dispatcher and
 * emits the result. The queue holds tasks not yet started, while the map keeps every task,
 * including polled and cancelled ones, and each map change is followed by publishState.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.entity.upload.UploadResult
import com.telvono.travel.entity.upload.UploadState
import com.telvono.travel.entity.upload.UploadStatus
import com.telvono.travel.entity.upload.UploadTask
import java.util.PriorityQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Semaphore

/**
     * 调度与执行：维护优先级队列并控制并发执行（使用 Semaphore 限流）。
     */
    class UploadManager(private val scope: CoroutineScope, private val repository: TravelDataRepository) {

        // 优先级队列（按 priority 高优先）
        private val queue = PriorityQueue<UploadTask>(compareByDescending { it.priority })
        /**
         * Guards both queue and tasksById; it is reentrant, so cancelByPlan can call cancelTask
         * and raisePriority can call publishState while holding it.
         */
        private val lock = ReentrantLock()
        /**
         * Holds the latest copy of each task by id; status changes replace the entry with a copy,
         * so queue entries may keep an older status.
         */
        private val tasksById = mutableMapOf<String, UploadTask>()

        // 暴露状态 Flow
        private val _state = MutableStateFlow(UploadState())
        val state: StateFlow<UploadState> = _state.asStateFlow()

        // 并发控制（最多 2 并发）
        private val concurrency = 2
        /**
         * Permits are taken by the worker before launching an upload and returned in the upload's
         * finally block, so at most two runUpload calls overlap.
         */
        private val semaphore = Semaphore(concurrency)

        // 单独的上传结果事件流（SharedFlow）
        private val _events = MutableSharedFlow<UploadResult>(replay = 0, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        /**
         * With no replay and a 64-slot buffer that drops the oldest value, emits never suspend; a
         * collector that falls 65 results behind loses the earliest one.
         */
        val events: SharedFlow<UploadResult> = _events.asSharedFlow()

        private var worker: Job? = null

        /**
         * Returns the new task ids in the same order as the input images.
         */
        fun enqueueAll(images: List<TravelAlbumEntity>): List<String> {
            val ids = mutableListOf<String>()
            lock.withLock {
                images.forEach { img ->

                    val task = img.toUploadTask()
                    queue.add(task)
                    tasksById[task.id] = task
                    ids.add(task.id)
                }
            }
            publishState()
            startWorker()
            return ids
        }

        fun raisePriority(planId: String) {
            lock.withLock {
                // 将该 plan 的任务优先级全部提升（把它们移到队列头部并提升 priority）
                val highestPriority = queue.maxOfOrNull { it.priority } ?: 0
                // Filtering a PriorityQueue follows its internal array order, not priority order,
                // so the index below reflects that order.
                val plannedList=queue.filter { it.imageEntity.planId == planId && it.status == UploadStatus.PENDING}

                plannedList.forEachIndexed { index, planTask ->
                    val t = tasksById[planTask.id]
                    if (t != null && t.status == UploadStatus.PENDING) {
                        queue.remove(t)
                        // 创建副本并提高优先级
                        val newPriority = highestPriority + index+1
                        // For example, if the highest queued priority is 5 and two tasks match,
                        // they get 6 and 7, so the second matched task is polled first.
                        val newTask = t.copy().apply {
                            imageEntity.priority = newPriority
                            priority = newPriority
                        }
                        queue.add(newTask)
                        tasksById[newTask.id] = newTask
                       publishState()
                    }
                }
            }

        }

        /**
         * Returns false only for an unknown id; otherwise the map entry becomes CANCELLED and the
         * queued entry is removed by equality.
         */
        fun cancelTask(taskId: String): Boolean {
            lock.withLock {
                val toRemove = tasksById[taskId] ?: return false
                tasksById[taskId] = toRemove.copy( status = UploadStatus.CANCELLED )

                queue.remove(toRemove)
                publishState()
                return true
                }
        }

        /**
         * Only tasks still in the queue are targeted; tasks already polled by the worker are not
         * in it.
         */
        fun cancelByPlan(planId: String) {
            lock.withLock {
                val targets = queue.filter { it.imageEntity.planId == planId }
                targets.forEach { t ->
                    cancelTask(t.id)
                }
            }
        }

        fun clearAll() {
            // The uploads run as children of the worker, so cancelling it also cancels them.
            worker?.cancel()
            lock.withLock {
                queue.clear()
                tasksById.clear()
            }
            publishState()
        }

        private suspend fun runUpload(task: UploadTask) {
            updateStatus(task.id, UploadStatus.UPLOADING)
                try {
                    val result = performUpload(task)
                    emitResult(result)
                } catch (ce: CancellationException) {
                    // This also covers coroutine cancellation, so a cancelled upload ends with its
                    // map entry marked CANCELLED when the id is still present.
                    updateStatus(task.id, UploadStatus.CANCELLED)
                } catch (ex: Exception) {
                    val r = UploadResult(task.id, false, task.imageEntity, ex.message)
                    emitResult(r)
                }
        }
        private fun pollNextTask(): UploadTask? {
            lock.withLock {
                // The head is removed even when it is not PENDING; on a null result the worker
                // loop waits and checks again.
                return queue.poll().takeIf { it?.status == UploadStatus.PENDING }
            }
        }
        /**
         * Only PENDING entries count, so a queue holding only non-pending entries reads as empty.
         */
        private fun hasPendingTasks(): Boolean {
            lock.withLock { return queue.any { it.status == UploadStatus.PENDING } }
        }
        /**
         * Reads the map rather than the queue, so tasks already taken by the worker and marked
         * UPLOADING are included.
         */
        fun hasActiveTasksForPlan(planId: String): Boolean {
            return lock.withLock {
                tasksById.values.any { task ->
                    (task.status == UploadStatus.PENDING || task.status == UploadStatus.UPLOADING) &&
                            task.imageEntity.planId == planId
                }
            }
        }
        /**
         * 发射上传结果事件（非阻塞异步）
         */
        private  fun emitResult(result: UploadResult) {

            // Launched separately so the caller does not wait on collectors.
            scope.launch {
                _events.emit(result)
            }
        }
        private  fun  startWorker(){
            if (worker == null || worker?.isActive == false) {
                // 封装在协程中的持续可调度逻辑
                worker = scope.launch {
                    // The loop continues while uploads are still running, even with an empty
                    // queue; once both are done the worker ends, and the next enqueueAll starts a
                    // new one.
                    while (hasPendingTasks() || coroutineContext[Job]?.children?.any() == true) {
                        val t = pollNextTask()
                        if (t == null) {
                            delay(100)
                            continue
                        }
                        // 为任务运行加上信号量并发控制
                        semaphore.acquire()
                        // Launched inside the worker so it becomes the worker's child and is
                        // counted by the loop condition.
                        launch {
                            try {
                                runUpload(t)
                            } finally {
                                semaphore.release()
                            }
                        }
                        // 小延迟避免忙轮询
                        delay(100)
                    }
                }
            }
        }
        // 内部：发布当前状态到 Flow
        private fun publishState() {
            // The map is copied under the lock and counted outside it; CANCELLED tasks appear in
            // tasks but in no count.
            val list = lock.withLock { tasksById.values.toList() }
            _state.value = UploadState(
                tasks = list,
                pending = list.count { it.status == UploadStatus.PENDING },
                uploading = list.count { it.status == UploadStatus.UPLOADING },
                completed = list.count { it.status == UploadStatus.COMPLETED },
                failed = list.count { it.status == UploadStatus.FAILED },
            )
        }

        fun updateStatus(taskId: String, status: UploadStatus, progress: Float? = null) {

            lock.withLock {
                val task = tasksById[taskId] ?: return
                // A null progress keeps the previous value instead of clearing it.
                val newTask = task.copy(status = status, progress = progress ?: task.progress)
                // 替换映射中的引用
                tasksById[taskId] = newTask

            }
            publishState()
        }

        /**
         * The repository's returned status becomes the result's success flag; exceptions pass up
         * to runUpload.
         */
        private suspend fun performUpload(task: UploadTask): UploadResult {
            return withContext(Dispatchers.IO){
                val status= repository.uploadTravelAlbum(task.imageEntity)
               UploadResult(task.id, status, task.imageEntity)

            }
        }
    }
