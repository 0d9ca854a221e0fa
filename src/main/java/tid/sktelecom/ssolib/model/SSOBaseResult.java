/*
 * Base for results holding a resultCode, finished through postProcess.
 */
package tid.sktelecom.ssolib.model;

public abstract class SSOBaseResult {
	public String resultCode = null;
	public abstract void postProcess();
}
