package app.core;

import app.core.BL;
import app.core.FU;
import app.core.Ft;
import app.core.CoroutineScopeImpl;
import app.core.kd;
import app.core.lb;
import kotlin.jvm.functions.Function2;

public final class ManagedSession extends BL {
    public Function2 listener;
    public CoroutineScopeImpl request;
    public Ft task;

    @Override
    public final void a() {
        Ft task = this.task;
        if (task != null) {
            task.d();
        }
        Ft task2 = this.task;
        if (task2 != null) {
            task2.a = false;
        }
    }

    @Override
    public final void b() {
        Ft task = this.task;
        if (task != null && !task.a) {
            task.d();
            this.task = null;
        }
        if (this.task == null) {
            this.task = new Ft(this.request, false, this.listener, this);
        }
        Ft task2 = this.task;
        if (task2 != null) {
            FU.g((kd) task2.b);
        }
        Ft task3 = this.task;
        if (task3 != null) {
            task3.a = false;
        }
    }

    @Override
    public final void c(lb event) {
        super.c(event);
        Ft task = this.task;
        if (task != null) {
            ((kd) task.b).s(event);
        }
    }

    @Override
    public final void d(lb event) {
        super.d(event);
        Ft task = this.task;
        if (task != null) {
            task.d();
        }
        if (a) {
            this.task = new Ft(this.request, true, this.listener, this);
        }
    }

    public ManagedSession(boolean enabled) {
        super(enabled);
    }
}
