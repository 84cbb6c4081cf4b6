// Stand-in for the coroutine library's builders (launch, async, withContext, delay, runBlocking), renamed.
package app.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Coroutines {
    static final ScheduledExecutorService TIMER = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "kotlinx.coroutines.DefaultExecutor");
        t.setDaemon(true);
        return t;
    });

    private Coroutines() {
    }

    /** The scope's context plus the given one, with Default where no dispatcher is named. */
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext base = scope != null ? scope.getCoroutineContext() : CoroutineContext.EMPTY;
        CoroutineContext result = base.plus(context);
        if (DispatcherBase.of(result) == null) {
            result = result.plus(Dispatchers.Default);
        }
        return result;
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int defaults) {
        Job job = new Job(newContext(scope, context));
        start(job, start, block);
        return job;
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int defaults) {
        Deferred job = new Deferred(newContext(scope, context));
        start(job, start, block);
        return job;
    }

    public static Deferred async(CoroutineScope scope, StartMode start, Function2 block, int defaults) {
        return async(scope, null, start, block, defaults);
    }

    /** Seam: a block of this library launched in a kotlinx scope; the kotlinx job's end cancels it. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int defaults) {
        Job job = launch((CoroutineScope) null, context, start, block, defaults);
        Object outer = scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (outer instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) outer).invokeOnCompletion(cause -> {
                job.cancel();
                return Unit.INSTANCE;
            });
        }
        return job;
    }

    private static void start(Job job, StartMode start, Function2 block) {
        if (start == StartMode.LAZY) {
            job.setLazyStart(() -> startBody(job, StartMode.DEFAULT, block));
        } else {
            startBody(job, start, block);
        }
    }

    private static void startBody(Job job, StartMode start, Function2 block) {
        ContextEmitter body = create(block, job, job);
        if (start == StartMode.UNDISPATCHED) {
            body.emit(Unit.INSTANCE);
        } else {
            intercepted(body).emit(Unit.INSTANCE);
        }
    }

    /** A frame that runs block(receiver) and then resumes completion. */
    static ContextEmitter create(Function2 block, Object receiver, ContextEmitter completion) {
        if (block instanceof ContinuationBase) {
            return ((ContinuationBase) block).create(receiver, completion);
        }
        return new ContinuationBase(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return block.invoke(receiver, completion);
            }
        };
    }

    /** The continuation, wrapped so its resumes go through its context's dispatcher. */
    public static ContextEmitter intercepted(ContextEmitter continuation) {
        if (continuation instanceof ContinuationBase) {
            return ((ContinuationBase) continuation).intercepted();
        }
        DispatcherBase dispatcher = DispatcherBase.of(continuation.getContext());
        return dispatcher != null && !(continuation instanceof DispatchableContinuation)
                ? dispatcher.interceptContinuation(continuation) : continuation;
    }

    /** Runs block in the caller's context plus the given one and resumes the caller with its result. */
    public static Object withContext(CoroutineContext context, Function2 block, ContextEmitter continuation) {
        CoroutineContext callerContext = continuation.getContext();
        CoroutineContext newContext = callerContext.plus(context);
        ContextEmitter resume = intercepted(continuation);
        Deferred job = new Deferred(newContext) {
            @Override
            protected void onCompleted() {
                Throwable cause = getCompletionCause();
                resume.emit(cause != null ? kotlin.ResultKt.createFailure(cause) : getCompletedValue());
            }
        };
        intercepted(create(block, job, job)).emit(Unit.INSTANCE);
        return SuspendState2.COROUTINE_SUSPENDED;
    }

    /** Seam for Kotlin suspend code: runs block as withContext does and resumes the Kotlin continuation with its result. */
    public static Object withContextFromKotlin(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        ContextEmitter emitter = new ContextEmitter() {
            @Override
            public CoroutineContext getContext() {
                return CoroutineContext.EMPTY;
            }

            @Override
            public void emit(Object result) {
                continuation.resumeWith(result);
            }
        };
        Object result = withContext(context, block, emitter);
        return result == SuspendState2.COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    /**
     * Seam for Kotlin suspend code started from this library: a kotlin.coroutines continuation that
     * resumes the given one. Its context carries the caller's Job (TaskKey) and an interceptor that
     * resumes through the caller's dispatcher.
     */
    public static kotlin.coroutines.Continuation<Object> toKotlin(ContextEmitter emitter) {
        CoroutineContext callerContext = emitter.getContext();
        kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        Job job = callerContext != null ? (Job) callerContext.get(Job.KEY) : null;
        if (job != null) {
            context = context.plus(new TaskKey.Task(job));
        }
        DispatcherBase dispatcher = DispatcherBase.of(callerContext);
        if (dispatcher != null) {
            context = context.plus(new KotlinInterceptor(dispatcher, callerContext));
        }
        kotlin.coroutines.CoroutineContext kotlinContext = context;
        return new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlinContext;
            }

            @Override
            public void resumeWith(Object result) {
                // A kotlin.Result is passed unboxed: the value, or a Result.Failure, as this library's emit takes it.
                emitter.emit(result);
            }
        };
    }

    /** Seam the other way: a continuation of this library that resumes a Kotlin one. */
    public static ContextEmitter toJava(kotlin.coroutines.Continuation continuation) {
        return new ContextEmitter() {
            @Override
            public CoroutineContext getContext() {
                TaskKey.Task task = continuation.getContext().get(TaskKey.INSTANCE);
                return task != null ? task.job.getContext() : CoroutineContext.EMPTY;
            }

            @Override
            public void emit(Object result) {
                continuation.resumeWith(result);
            }
        };
    }

    /** Result of this library's suspend call as Kotlin reads it (its own COROUTINE_SUSPENDED marker). */
    public static Object toKotlinResult(Object result) {
        return result == SuspendState2.COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    /** Result of a Kotlin suspend call as this library reads it. */
    public static Object fromKotlinResult(Object result) {
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? SuspendState2.COROUTINE_SUSPENDED : result;
    }

    /** Resumes Kotlin continuations through a dispatcher of this library. */
    static final class KotlinInterceptor extends kotlin.coroutines.AbstractCoroutineContextElement
            implements kotlin.coroutines.ContinuationInterceptor {
        final DispatcherBase dispatcher;
        final CoroutineContext callerContext;

        KotlinInterceptor(DispatcherBase dispatcher, CoroutineContext callerContext) {
            super(kotlin.coroutines.ContinuationInterceptor.Key);
            this.dispatcher = dispatcher;
            this.callerContext = callerContext;
        }

        @Override
        public <T> kotlin.coroutines.Continuation<T> interceptContinuation(kotlin.coroutines.Continuation<? super T> continuation) {
            return new kotlin.coroutines.Continuation<T>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (dispatcher.isDispatchNeeded(callerContext)) {
                        dispatcher.dispatch(callerContext, () -> continuation.resumeWith(result));
                    } else {
                        continuation.resumeWith(result);
                    }
                }
            };
        }

        @Override
        public void releaseInterceptedContinuation(kotlin.coroutines.Continuation<?> continuation) {
        }
    }

    /** Suspends for the given time; a non-positive time returns at once. */
    public static Object delay(long timeMillis, ContextEmitter continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        if (timeMillis == Long.MAX_VALUE) {
            return SuspendState2.COROUTINE_SUSPENDED;
        }
        CoroutineContext context = continuation.getContext();
        DispatcherBase dispatcher = DispatcherBase.of(context);
        if (dispatcher == null) {
            dispatcher = Dispatchers.Default;
        }
        ContextEmitter resume = intercepted(continuation);
        Runnable wake = () -> resume.emit(Unit.INSTANCE);
        if (dispatcher instanceof Dispatchers.MainDispatcher) {
            dispatcher.schedule(timeMillis, context, wake);
        } else {
            TIMER.schedule(wake, timeMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return SuspendState2.COROUTINE_SUSPENDED;
    }

    /** Runs block and blocks the calling thread until it is done; without a dispatcher it runs on this thread. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        CoroutineContext ctx = context != null ? context : CoroutineContext.EMPTY;
        if (DispatcherBase.of(ctx) == null) {
            ctx = ctx.plus(new DispatcherBase() {
                @Override
                public void dispatch(CoroutineContext c, Runnable r) {
                    queue.add(r);
                }
            });
        }
        CountDownLatch done = new CountDownLatch(1);
        Deferred job = new Deferred(ctx) {
            @Override
            protected void onCompleted() {
                done.countDown();
                queue.add(() -> { });
            }
        };
        intercepted(create(block, job, job)).emit(Unit.INSTANCE);
        try {
            while (done.getCount() > 0) {
                Runnable next = queue.poll(10, java.util.concurrent.TimeUnit.MILLISECONDS);
                if (next != null) {
                    next.run();
                }
            }
        } catch (InterruptedException e) {
            job.cancel();
            Thread.currentThread().interrupt();
        }
        return job.getCompleted();
    }

    /** Throws any throwable unchecked. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
