/*
 * Robolectric tests of the AppHelper singleton. runTask must create a BatchTask, call onBegin on
 * another thread and then call onFinish on the main thread with that same batch. post must run its
 * task on the main thread even when it is called from a worker. A custom click listener must
 * receive the clicked view, and a batch waiting behind a running one must be cancellable without
 * throwing.
 */
package com.ZaldeVan.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DefaultCallback;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.callback.TaskCreatedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    /**
     * Polls at most 200 times, 10 ms apart, which is about two seconds of real time, and runs
     * whatever has been posted to the main looper on each pass. It stops early once the latch
     * reaches zero; a timeout ends silently, so callers assert the count afterwards.
     */
    private static void idleUntil(CountDownLatch latch) throws InterruptedException {
        for (int i = 0; i < 200 && latch.getCount() > 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void runTaskBeginsOffTheMainThreadAndFinishesOnIt() throws Exception {
        // Under Robolectric the test thread is the main looper's thread, so this reference stands
        // for the main thread in the assertions.
        final Thread main = Thread.currentThread();
        final List<Object> seen = new ArrayList<>();
        final CountDownLatch finished = new CountDownLatch(1);
        AppHelper.getInstance().runTask(new TaskCallback() {
            @Override
            public void onBegin() {
                seen.add(Thread.currentThread());
            }

            @Override
            public void onFinish(BatchTask batch) {
                seen.add(Thread.currentThread());
                seen.add(batch);
                finished.countDown();
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                seen.add(task);
            }
        });
        idleUntil(finished);
        assertEquals(0, finished.getCount());
        // The list order shows that onTaskCreated ran first, then onBegin off the main thread,
        // then onFinish on it, and that the finished batch is the one that was created.
        assertTrue(seen.get(0) instanceof BatchTask);
        assertNotSame(main, seen.get(1));
        assertSame(main, seen.get(2));
        assertSame(seen.get(0), seen.get(3));
    }

    @Test
    public void postFromABackgroundThreadRunsOnTheMainThread() throws Exception {
        final Thread[] ranOn = new Thread[1];
        final CountDownLatch ran = new CountDownLatch(1);
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                AppHelper.getInstance().post(new DelayedTask() {
                    @Override
                    public void run() {
                        ranOn[0] = Thread.currentThread();
                        ran.countDown();
                    }
                });
            }
        });
        worker.start();
        // Joining the worker guarantees that post has already been called before the looper is
        // idled.
        worker.join();
        idleUntil(ran);
        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
    }

    @Test
    public void customClickReachesTheListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        final View[] clicked = new View[1];
        AppHelper.getInstance().setOnCustomClick(view, new ClickListener() {
            @Override
            public void onCustomClick(View v) {
                clicked[0] = v;
            }
        });
        view.performClick();
        assertSame(view, clicked[0]);
    }

    @Test
    public void cancellingAQueuedBatchDoesNotThrow() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        final CountDownLatch started = new CountDownLatch(1);
        BatchTask running = new BatchTask();
        running.execute(new DefaultCallback() {
            @Override
            public void onStart() {
                started.countDown();
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
        });
        // Waiting for onStart means the first batch is already blocked on release when the second
        // is submitted. Releasing only after the cancel keeps that state during the check, then
        // lets the first batch end instead of holding its thread for five seconds.
        started.await(5, TimeUnit.SECONDS);
        BatchTask queued = new BatchTask();
        queued.execute(new DefaultCallback());
        assertTrue(queued.cancel(true));
        shadowOf(Looper.getMainLooper()).idle();
        release.countDown();
        assertTrue(queued.isCancelled());
    }
}
