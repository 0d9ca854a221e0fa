/*
 * Holds a login outcome: the response and platform types start as NONE and both strings start
 * empty, and the second constructor sets only the platform and the error message.
 */
package auth.login;

import com.skt.jumpvr.Login.internal.model.PlatformType;
import com.skt.jumpvr.Login.internal.model.ResponseType;

public class LoginResult2 {

	public ResponseType responseType = ResponseType.NONE;
	public PlatformType platformType = PlatformType.NONE;
	public String errorMessage= "";
	public String info = "";
	
	public LoginResult2() {
	}
	
	public LoginResult2(PlatformType platformType, String errorMessage) {
		this.platformType = platformType;
		this.errorMessage = errorMessage;
	}
}
