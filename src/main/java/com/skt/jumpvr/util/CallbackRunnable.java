/*
 * A Runnable that reports completion of its FileImportTask by calling that task's callback, which
 * must be set before run is called.
 */
package com.skt.jumpvr.util;

public class CallbackRunnable
  implements Runnable
{
  public final FileImportTask owner;
  
  public CallbackRunnable(FileImportTask paramFileImportTask)
  {
    this.owner = paramFileImportTask;
  }
  
  public void run()
  {
    this.owner.callback.onCompleted();
  }
}
