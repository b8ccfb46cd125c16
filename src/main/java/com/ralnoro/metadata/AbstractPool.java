package com.ralnoro.metadata;

import java.util.IdentityHashMap;
import java.util.Stack;

/**
 * Provides a base class for pooling objects.
 */
public abstract class AbstractPool {
    /**
     * With the default of 20, the refill size works out to min(10, max(2, 20 / 4)) = 5.
     */
    private static final int DEFAULT_MAX_SIZE = 20;

    /**
     * This flag is static, so it switches duplicate tracking on for every pool at once. While it
     * is on, returnObj records each object and getObj removes the object it hands out.
     */
    public static boolean DEBUG_DETECT_DUPLICATES = false;

    private Stack _pool;

    /**
     * Used to ensure the same object is not added to the pool twice.
     */
    private IdentityHashMap _duplicateCheckMap;

    private int _maxInPool;
    private int _allocSize;

    private String _name;

    private int _getFromPool = 0;
    private int _getEmptyPool = 0;

    private int _returnAccepted = 0;
    private int _returnRejectFull = 0;
    private int _returnRejectClass = 0;
    private int _returnRejectNull = 0;

    /**
     * Constructor.
     *
     * @param name the name of the pool used for debugging.
     */
    protected AbstractPool(String name) {
        _pool = new Stack();
        _name = name;

        setMaxSize(DEFAULT_MAX_SIZE);
    }

    /**
     * Sets the maximum number of objects the pool will maintain.
     *
     * @param maxSize the new maximum size
     */
    protected final void setMaxSize(int maxSize) {
        if (maxSize < 1) {
            throw new IllegalArgumentException("max size must be >= 1");
        }

        _maxInPool = maxSize;
        // The refill batch is a quarter of the max, kept between 2 and 10. For example, max 4
        // gives 2, max 20 gives 5 and max 100 gives 10. With max 1 a refill still pushes 2, so the
        // pool can briefly hold more than its max.
        _allocSize = Math.min(10, Math.max(2, _maxInPool / 4));
    }

    /**
     * Called when an object is returned to the pool to allow the pool
     * subclass the chance to "clean" the object so it is ready for
     * reuse.
     *
     * @param obj the passed in returned object.
     */
    protected abstract void sanitize(Object obj);

    /**
     * Get a new object to reuse.  This must be the implementing class
     * and can't be abstracted by Object.
     */
    protected abstract Object createNewObj();

    /**
     * Check that the passed in class can be returned to the pool
     * for use on future allocations.
     *
     * @param receivedObj the object returned to the pool.
     */
    protected abstract boolean isClassAcceptable(Object receivedObj);

    /**
     * Get an object, to be used, from the pool.  If the
     * pool is currently empty, a pool.createNewObj call will
     * always be made before returning.
     */
    protected Object getObj() {
        Object rtn;
        // Charging and popping share one lock so another thread cannot empty the pool between the
        // two steps.
        synchronized (_pool) {
            ensurePoolIsCharged();
            rtn = _pool.pop();
        }

        // createNewObj may yield null, and that null is pushed during a refill. Popping it
        // triggers one more create call.
        if (rtn == null) {
            // the pool may hold a null pushed from createNewObj
            rtn = createNewObj();
        }

        if (DEBUG_DETECT_DUPLICATES) {
            // Taking the object out of the map lets it be returned once more without being flagged
            // as a duplicate.
            getDuplicateMap().remove(rtn);
        }

        return rtn;
    }

    /**
     * Return an object to the pool.  Even though the input arguement is Object
     * when extending this pool, do not place objects in different pools.
     * Each pool should sanatize its objects differently so a pool mismatch
     * can be fatal.
     *
     * To the general user the objects in a particular pool are interchangeable
     * and they should return objects to the same general pool they got the
     * object from.
     *
     * @param obj The object being returned to the pool.  If this object
     *            is null, it will be ignored.
     *
     * @throws IllegalStateException if debug mode for duplicates is enabled
     *         and the same object is returned again without being taken
     *         from the pool in between.
     */
    protected void returnObj(Object obj) throws IllegalStateException {
        if (obj == null) {
            _returnRejectNull++;
            return;
        }

        // The duplicate check runs before sanitize, so a repeated return throws without touching
        // the object.
        doDuplicateCheckIfNecessary(obj);

        try {
            // Sanitize runs outside the lock, and it runs even for objects that are then rejected
            // as full or as the wrong class.
            sanitize(obj);

            synchronized (_pool) {
                // Size is checked before class, so a full pool counts a wrong-class object as
                // rejected for being full.
                if (_pool.size() < _maxInPool) {
                    if (isClassAcceptable(obj)) {
                        _returnAccepted++;

                        _pool.push(obj);
                    }
                    else {
                        // Never in the pool.  Can't extend
                        // objects for a different pool.
                        _returnRejectClass++;
                    }
                }
                else {
                    // pool too big
                    _returnRejectFull++;
                }
            }
        }
        catch (RuntimeException e) {
            // sanitize or isClassAcceptable failed; the object is
            // rejected instead of rethrowing the exception.
            _returnRejectClass++;
        }
    }

    private IdentityHashMap getDuplicateMap() {
        if (_duplicateCheckMap == null) {
            System.out.println("**\n** SPECIAL DEBUG MODE FOR " +
                               "AbstractPool(" + _name + ")\n**");
            _duplicateCheckMap = new IdentityHashMap(101);
        }

        return _duplicateCheckMap;
    }

    private void doDuplicateCheckIfNecessary(Object obj)
            throws IllegalStateException {
        if (DEBUG_DETECT_DUPLICATES) {
            // put returns a non-null value only when this same instance is already recorded as
            // being in the pool.
            if (getDuplicateMap().put(obj, obj) != null) {
                IllegalStateException e = new IllegalStateException(
                        "**\n" +
                        "** CODE ERROR USING AbstractPool\n" +
                        "**\n" +
                        "**Duplicate returned detected(" + obj + ")\n" +
                        "POOL toString -> (" + this + ")");
                e.printStackTrace(System.out);
                throw e;
            }
        }
    }


    /**
     * Callers must synchronize on the _pool.  Handles the case
     * where the pool is empty, to allocate more.
     */
    private void ensurePoolIsCharged() {
        // Refills happen only when the pool is empty. Each refill pushes a whole batch, and the
        // caller then pops one.
        if (_pool.isEmpty()) {
            _getEmptyPool++;

            for (int i = 0; i < _allocSize; i++) {
                _pool.push(createNewObj());
            }
        }
        else {
            _getFromPool++;
        }
    }

    /**
     * Utility for debugging pool usage by children
     */
    public String toString() {
        return _name + " Stats: max size(" + _maxInPool + "), current size (" +
           _pool.size() + ")" +
           "\n\t get from pool(" + _getFromPool +
           "), get empty pool(" + _getEmptyPool + ")," +
           "\n\t return accepted(" + _returnAccepted +
           "), return reject full(" + _returnRejectFull + ")," +
           "\n\t return reject class(" + _returnRejectClass +
           "), return reject null(" + _returnRejectNull + ").";
    }
}
