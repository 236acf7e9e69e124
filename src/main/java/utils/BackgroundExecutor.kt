/*
 * Holds one thread pool, built when the object is first used, that callers reach through
 * threadPoolExecutor to run background work.
 */
package utils

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object BackgroundExecutor {
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
    private val CORE_POOL_SIZE = CPU_COUNT + 1
    private val MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1


    private val sPoolWorkQueue: BlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>(256)

    private val sThreadFactory: ThreadFactory = object : ThreadFactory {
        private val mCount = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread {
            return Thread(r, "GTPoolThread # " + mCount.getAndIncrement())
        }
    }


    /**
     * With 4 CPUs, 5 core threads stay alive; once they are busy, tasks queue up to 256, then up
     * to 9 threads run, extra ones idling out after 1 second, and later submissions are rejected.
     */
    private val THREAD_POOL_EXECUTOR = ThreadPoolExecutor(
        CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS,
        sPoolWorkQueue, sThreadFactory
    )
    val threadPoolExecutor: ThreadPoolExecutor
        get() = THREAD_POOL_EXECUTOR
}
