/*
 * Joins two futures into one ScheduledFuture. The result, state, cancellation and listeners come
 * from the ListenableFuture, while the delay and ordering come from the ScheduledFuture.
 */
package com.google.android.gms.internal.fido;

import androidx.room.EntityDeleteOrUpdateAdapter;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper extends EntityDeleteOrUpdateAdapter
        implements ScheduledFuture, Listenable, Future {
    public final ListenableFuture future;
    public final ScheduledFuture scheduledTask;

    public ScheduledFutureWrapper(ListenableFuture listenablefuture, ScheduledFuture scheduledfuture) {
        super((byte) 1);
        this.future = listenablefuture;
        this.scheduledTask = scheduledfuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        // The scheduled task is cancelled only when cancelling the result future returned true, so
        // a future that could not be cancelled leaves the schedule running. The returned flag is
        // the future's.
        boolean cancel = this.future.cancel(z);
        if (cancel) {
            this.scheduledTask.cancel(z);
        }
        return cancel;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering among Delayed items uses only the scheduled task's delay; obj must be a Delayed
        // or the cast throws ClassCastException.
        return this.scheduledTask.compareTo((Delayed) obj);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // The delay reflects the schedule alone, not whether the result future has already
        // completed.
        return this.scheduledTask.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
