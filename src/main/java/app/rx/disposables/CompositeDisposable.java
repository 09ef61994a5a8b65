/*
 * Collects disposables so they can be torn down together: add stores an item in a list created on
 * first use, delete unlinks it without disposing it, remove unlinks it and then disposes it, and
 * dispose marks the container finished once and disposes every held item. The volatile flag allows
 * an unlocked early check, and each mutator checks it again inside synchronized(this), so after
 * dispose any add disposes its argument at once and returns false.
 */
package app.rx.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add and again after dispose; read and written only under this object's
     * monitor.
     */
    List<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        // Unlocked early exit; the check is repeated under the lock because dispose may run in
        // between.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            if (this.disposables != null) {
                if (this.disposables.remove(disposable)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (!delete(disposable)) {
            return false;
        }
        // The item is disposed after the lock is released, and only when delete actually found it.
        disposable.dispose();
        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List list = this.disposables;
                    if (list == null) {
                        list = new LinkedList();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so a late item is not left live.
        disposable.dispose();
        return false;
    }

    void disposeAll(List<Disposable> list) {
        if (list == null) {
            return;
        }
        List arrayList = null;
        for (Disposable dispose : list) {
            try {
                dispose.dispose();
            } catch (Throwable th) {
                // Fatal errors propagate at once and skip the remaining items.
                Exceptions.throwIfFatal(th);
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(th);
            }
        }
        if (arrayList != null) {
            // One failure is rethrown on its own; two or more, say from items A and B, are bundled
            // into a CompositeException.
            if (arrayList.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
            }
            throw new CompositeException(arrayList);
        }
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            List list;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                this.disposed = true;
                // The list is detached under the lock and disposed after leaving it, so item
                // dispose calls run without holding this monitor.
                list = this.disposables;
                this.disposables = null;
            }
            disposeAll(list);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
