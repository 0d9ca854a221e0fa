/*
 * Gives model classes three abilities: a shallow clone, a JSON string produced through JsonUtil,
 * and a key=value query string built by parsing that same JSON back into a map.
 */
package tid.sktelecom.ssolib.model;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.SsoLog;

public class SSOBaseModel implements Cloneable {

    /**
     * shallow clone
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            SsoLog.error(e.getMessage());
        }

        // Reached only when super.clone throws; the message is logged and the caller gets null.
        return null;
    }

    public String getJsonString() {
        return JsonUtil.toJson(this);
    }

    /**
     * For example, JSON {"a":"1","b":"2"} yields "b=2&a=1", because keys are walked in descending
     * order. Values are not URL-encoded.
     */
    public String getQueryString() {
        StringBuilder param = new StringBuilder();
        String json = JsonUtil.toJson(this);
        Map<String, Object> map = JsonUtil.fromJson(json, Map.class);
        TreeMap<String, Object> sortedMap = new TreeMap<>(map);
        Map<String, Object> paramMap = sortedMap.descendingMap();
        Set<String> iterationKeyset = paramMap.keySet();
        for (String o1 : iterationKeyset) {
            if(paramMap.get(o1) instanceof String){
                param.append(o1 + "=").append(paramMap.get(o1) + "&");
            }else{
                // A non-String value is treated as a nested map, and its entries are appended
                // without the outer key. Any other value type throws ClassCastException here.
                Map<String, String> paramSubMap = (Map<String, String>) paramMap.get(o1);
                Set<String> iterationKeyset2 = paramSubMap.keySet();
                for(String o2 : iterationKeyset2){
                    param.append(o2 +"=" + paramSubMap.get(o2) + "&");
                }
            }

        }

        // Drops the trailing '&'; an empty map yields an empty string.
        if(param.length() > 0){
            param.setLength(param.length() - 1);
        }

        return param.toString();
    }
}
