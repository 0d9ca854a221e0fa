/*
 * Java end of a message bridge between Unity and native code, with each message made of an event
 * string and a data string. The shared instance is created lazily, with logging on. CallUnity
 * sends a message into the loaded native library through CallUnityJNI. The static CallNative
 * passes a message to whichever ICallNative listener was registered with SetCallNative. Log output
 * goes to the "unity" tag while showLog is true.
 */
package com.zenbevio.unitymsg;

import android.util.Log;

public class UnityMsg
{
    private static UnityMsg ins;
    public boolean showLog;
    public ICallNative iCallNative;
    
    static
    {
        // Runs when the class is first initialised, so the native method is bound before any call.
        // If the library cannot be loaded, an UnsatisfiedLinkError is thrown at that point.
        System.loadLibrary("unity_native_msg");
    }
    
    public static UnityMsg getInstance()
    {
        if (ins == null)
        {
            ins = new UnityMsg();
            ins.showLog = true;
        }
        return ins;
    }
    
    /**
     * With no listener registered, the message is dropped, with only a warning logged when showLog
     * is true.
     */
    public static void CallNative(String strEvent,String strData)
    {
        if (UnityMsg.getInstance().iCallNative == null)
        {
            if (UnityMsg.getInstance().showLog == true)
            {
                Log.w("unity","UnityMsg.CallNative Is Null");
            }
            return;
        }
        if (UnityMsg.getInstance().showLog == true)
        {
            Log.v("unity","UnityMsg.CallNative :" + strEvent + " | " + strData);
        }
        UnityMsg.getInstance().iCallNative.CallNative(strEvent,strData);
    }
    
    
    /**
     * Goes through getInstance rather than this, so every call reaches the shared instance's
     * native method whatever object it is called on.
     */
    public void CallUnity(String strEvent,String strData)
    {
        if (getInstance().showLog == true)
        {
            Log.v("unity","UnityMsg.CallUnity :" + strEvent + " | " + strData);
        }
        getInstance().CallUnityJNI(strEvent,strData);
    }
    
    public void SetCallNative(ICallNative callNative)
    {
        // Replaces any earlier listener. Passing null makes CallNative drop messages again.
        iCallNative = callNative;
    }
    
    public native void CallUnityJNI(String strEvent,String strData);
    
    
    public interface ICallNative
    {
        public void CallNative(String strEvent,String strData);
    };
    
    
}
