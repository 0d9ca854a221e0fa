/*
 * Abstract callback with a single cancel hook for subclasses to implement.
 */
package com.unity3d.player;

abstract class CancelCallback extends Object
{
    public CancelCallback()
    {
    }

    public abstract void cancel();
}
