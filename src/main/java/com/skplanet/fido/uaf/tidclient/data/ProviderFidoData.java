/*
 * Collects key entries reported by a provider app and narrows them to the authenticators the
 * caller passes in. setKeyInformation appends entries to userData and marks success.
 * updateAliveUser then copies the entries whose type index matches a given AAID into
 * aliveUserData, which isPossilbeUseFido and getUserName read, so it has to run before them.
 * isCheckSync checks userData directly against mdn and the AAIDs.
 */
package com.skplanet.fido.uaf.tidclient.data;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorConstants;

import java.util.ArrayList;
import java.util.List;

import com.skplanet.fido.uaf.tidclient.util.UserNameCodec;

public class ProviderFidoData {


    public boolean success = false;
    public String sdkVersion = "";
    public ArrayList<ProviderAuthenticatorVo> userData = new ArrayList<>();     //키가 유효한 채널 리스트
    public ArrayList<ProviderAuthenticatorVo> aliveUserData = new ArrayList<>();


    public ProviderFidoData() {
    }

    public ProviderFidoData(boolean success) {
        this.success = success;
    }


    public boolean isPossilbeUseFido(){
        return success && aliveUserData.size()>0;
    }


    /**
     * Counts every pair of entry and AAID whose index matches the AAID's type index and whose
     * decoded user name equals mdn, and needs that count to equal the number of AAIDs. Example:
     * AAIDs mapping to indexes 1 and 2, with entries (1, mdn) and (2, mdn), give 2 matches, so
     * true; if the second entry holds another name, the count drops to 1, so false.
     */
    public boolean isCheckSync(String mdn, List<String> authenticatorAAIDs){

        if(authenticatorAAIDs == null || authenticatorAAIDs.size() == 0
                || userData == null || userData.size() == 0){
            return false;
        }


        int correctNumber = 0;
        for(int i=0; i<userData.size(); i++){
            for(int j=0; j<authenticatorAAIDs.size(); j++){
                int index = AuthenticatorConstants.toTypeIndex(AuthenticatorConstants.toTypeId(authenticatorAAIDs.get(j)));

                if(userData.get(i).getAuthenticatorIndex() == index && TextUtils.equals(UserNameCodec.decode(userData.get(i).getUserName()), mdn)){
                    correctNumber++;
                }
            }
        }

        return authenticatorAAIDs.size() == correctNumber;
    }



    /**
     * Null or empty inputs return false before the clear, leaving the previous alive list in
     * place. Otherwise the list is rebuilt in AAID order, adding every entry with that AAID's
     * index, so an AAID listed twice adds its entries twice.
     */
    public boolean updateAliveUser(List<String> authenticatorAAIDs){

        if(authenticatorAAIDs == null || authenticatorAAIDs.size() == 0
            || userData == null || userData.size() == 0){
            return false;
        }


        aliveUserData.clear();
        for(int i=0; i<authenticatorAAIDs.size(); i++){
            int index = AuthenticatorConstants.toTypeIndex(AuthenticatorConstants.toTypeId(authenticatorAAIDs.get(i)));

            for(int j=0; j<userData.size(); j++){
                if(userData.get(j).getAuthenticatorIndex() == index){
                    aliveUserData.add(userData.get(j));
                }
            }
        }


        return aliveUserData.size()>0;
    }



    public void setKeyInformation(ProviderAuthenticatorVo authenticatorVo){
        success = true;
        userData.add(authenticatorVo);
    }

    /**
     * Compares mdn with each decoded alive user name and returns UserNameCodec.encode of the first
     * match's stored name; an empty string means no match or a null alive list.
     */
    public String getUserName(String mdn){
        if(getAliveUserData() == null){
            return "";
        }

        for(int i=0; i<getAliveUserData().size(); i++){
            if(TextUtils.equals(mdn, UserNameCodec.decode(getAliveUserData().get(i).getUserName()))){

                return UserNameCodec.encode(getAliveUserData().get(i).getUserName());
            }
        }

        return "";
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }




    public ArrayList<ProviderAuthenticatorVo> getUserData() {
        return userData;
    }

    public ArrayList<ProviderAuthenticatorVo> getAliveUserData() {
        return aliveUserData;
    }

    public void setAliveUserData(ArrayList<ProviderAuthenticatorVo> aliveUserData) {
        this.aliveUserData = aliveUserData;
    }


    @NonNull
    public String toString() {
        return "" +  "isSuccess : " +  success + " / " + "userData : " + userData + " / " + getSdkVersion();
    }
}
