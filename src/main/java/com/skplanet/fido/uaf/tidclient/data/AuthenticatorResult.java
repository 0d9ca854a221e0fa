/*
 * Wraps the key-value map of a server response about authenticators. It exposes the
 * "authenticators" and "device_amrs" lists as typed wrappers, plus a duplication flag. Each nested
 * AuthenticatorInfo or AMRInfo wraps one element map of those lists through BaseResponse, so reads
 * turn any stored value into a string and writes go straight into the map. List getters build a
 * fresh wrapper list on each call, while the setters replace the whole list under the key.
 */
package com.skplanet.fido.uaf.tidclient.data;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthenticatorResult extends BaseResponse {


    public AuthenticatorResult(){
        super(null);
    }

    public AuthenticatorResult(Map map){
        super(map);
    }


    /**
     * Returns an empty list when the key is absent or its value is not a List; the emptiness check
     * only guards absence, since a present value stringifies to at least "null" or "[]". Each
     * element is cast to Map and wrapped without copying, so setters on a returned
     * AuthenticatorInfo write into this response's nested map.
     */
    public List<AuthenticatorInfo> getAuthenticators(){
        List<AuthenticatorInfo> result = new ArrayList<>();

        if(!TextUtils.isEmpty(get("authenticators")) && map.get("authenticators") instanceof List){
            List<Map> authenticatorsList = (List<Map>) map.get("authenticators");

            for(int i=0; i<authenticatorsList.size(); i++){
                result.add(new AuthenticatorInfo(authenticatorsList.get(i)));
            }
        }

        return result;
    }


    /**
     * A null list leaves the existing entry untouched; otherwise the stored value becomes the list
     * of each wrapper's backing map.
     */
    public void setAuthenticators(List<AuthenticatorInfo> authenticators){
        if(map!=null && authenticators!=null){

            List<Map> authenticatorsList = new ArrayList<>();
            for(int i=0; i<authenticators.size(); i++){
                authenticatorsList.add(authenticators.get(i).getMap());
            }

            map.put("authenticators", authenticatorsList);
        }
    }




    /**
     * Returns false when the key is absent, because get returns null; only a
     * case-insensitive "true" gives true.
     */
    public boolean isEnableFidoDuplication(){
        return "true".equalsIgnoreCase(get("enable_fido_duplication"));
    }


    /**
     * Same rules as getAuthenticators: an absent or non-List value gives an empty list, and each
     * element map is wrapped, not copied.
     */
    public List<AMRInfo> getDeviceAMRS(){
        List<AMRInfo> result = new ArrayList<>();

        if(!TextUtils.isEmpty(get("device_amrs")) && map.get("device_amrs") instanceof List){
            List<Map> authenticatorsList = (List<Map>) map.get("device_amrs");

            for(int i=0; i<authenticatorsList.size(); i++){
                result.add(new AMRInfo(authenticatorsList.get(i)));
            }
        }

        return result;
    }


    /**
     * A null list is ignored; otherwise "device_amrs" is replaced by the wrappers' backing maps.
     */
    public void setDeviceAMRS(List<AMRInfo> deviceAMRS){
        if(map!=null && deviceAMRS!=null){

            List<Map> deviceAMRSList = new ArrayList<>();
            for(int i=0; i<deviceAMRS.size(); i++){
                deviceAMRSList.add(deviceAMRS.get(i).getMap());
            }

            map.put("device_amrs", deviceAMRSList);
        }
    }



    public static class AuthenticatorInfo extends BaseResponse {

        public AuthenticatorInfo(){
            super(null);
        }

        public AuthenticatorInfo(Map map){
            super(map);
        }

        public String getAppId(){
            return get("app_id");
        }

        public String getServiceName(){
            return get("service_name");
        }

        public String getUriType(){
            return get("uri_type");
        }

        public String getUri(){
            return get("uri");
        }

        public String getIcon(){
            return get("icon");
        }

        public String getContentProvider(){
            return get("content_provider");
        }

        public String getVersion(){
            return get("version");
        }

        public String getApplicationType(){
            return get("application_type");
        }

        /**
         * Compares the stringified value exactly, so a stored Boolean true, as setAppInstalled
         * writes, reads back as "true" and gives true, while "TRUE" gives false, unlike the
         * case-insensitive duplication flag.
         */
        public boolean isAppInstalled(){
            return TextUtils.equals(get("isAppInstalled"), "true");
        }

        public void setAppInstalled(boolean appInstalled){
            set("isAppInstalled", appInstalled);
        }

        public String getSDKVersion(){
            return get("sdk_version");
        }

        public void setSDKVersion(String sdkVersion){
            set("sdk_version", sdkVersion);
        }
    }


    public static class AMRInfo extends BaseResponse{

        public AMRInfo(){
            super(null);
        }

        public AMRInfo(Map map){
            super(map);
        }


        /**
         * The stored value is first turned into a string, then parsed by Gson as a JSON array of
         * strings; when the key is absent, get returns null and Gson returns null rather than an
         * empty list.
         */
        public List<String> getAmrs(){
            Type listType = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(get("amrs"), listType);
        }


        public void setAmrs(List<String> amrs){
            set("amrs", amrs);
        }


        public String getDeviceId(){
            return get("device_id");
        }



        /**
         * Parsed the same way as getAmrs, from the "serverAMRS" key.
         */
        public List<String> getServerAMRS(){
            Type listType = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(get("serverAMRS"), listType);
        }
        public void setServerAMRS(List<String> amrs){
            set("serverAMRS", amrs);
        }


        public String getProviderAppId(){
            return get("provider_app_id");
        }


        public String getSub(){
            return get("sub");
        }

        public void setSub(String sub){
            set("sub", sub);
        }

        public String getOs(){
            return get("os");
        }

    }

}
