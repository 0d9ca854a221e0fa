/*
 * Extends SSOResponse with a channel_data map; getChannel_data creates and stores an empty map on
 * first read, so it never returns null.
 */
package tid.sktelecom.ssolib.model;

import java.util.HashMap;

public class SSOMultiChannelResponse extends SSOResponse {
	private HashMap<String, Object> channel_data;

	public SSOMultiChannelResponse() {	
	}

	public HashMap<String, Object> getChannel_data() {
		if (channel_data == null) {
			channel_data = new HashMap<String, Object>();
		}

		return channel_data;
	}

	public void setChannel_data(HashMap<String, Object> channel_data) {
		this.channel_data = channel_data;
	}
}
