/*
 * Holds prop state. addAllData parses one server JSON object into plain lists of dynamic, created
 * and static props, and publishes derived row lists and counts through LiveData. Every LiveData
 * write uses postValue, so these methods may run off the main thread. Observers see the values
 * later, and only the last value posted before delivery. clearData resets the same fields.
 * PropData is the row model built from each Prop, with a created flag.
 */
package com.skt.jumpvr.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.skt.jumpvr.model.unity.Prop;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class PropRepository {

    public static PropRepository instance;

    public MutableLiveData<Integer> maxDynamicPropCountData = new MutableLiveData<Integer>(); // 만들 수 있는 시그니처 소품 총 수
    public ArrayList<Prop> dynamicProps = new ArrayList<Prop>(); // 다이나믹생성된 소품박스리스트
    public ArrayList<Prop> createdProps = new ArrayList<Prop>(); // 인스턴스명령실행성공한 소품박스리스트
    public ArrayList<Prop> staticProps = new ArrayList<Prop>(); // 복수정적 배치 가능 소품(초기화 할때 바람개비 목록)
    public MutableLiveData<Integer> remainingPropCountData = new MutableLiveData<Integer>(); //  남은 생성 가능한 시그니처 소품 수
    public MutableLiveData<Boolean> allPropDisabledData = new MutableLiveData<Boolean>(); // 모든 소품비활성 상태인지 - 모두 비활성 -> true, 하나라도 가능하면 false
    public MutableLiveData<Boolean> propLoadingData = new MutableLiveData<Boolean>(); // 소품생성/삭제 진행 상태 여부
    public MutableLiveData<Boolean> propDownloadedData = new MutableLiveData<Boolean>(); // 프랍다운로드완료

    public MutableLiveData<ArrayList<PropData>> staticPropListData = new MutableLiveData<ArrayList<PropData>>(); // 복수정적 배치 가능 소품 리스트
    public MutableLiveData<ArrayList<PropData>> createdPropListData = new MutableLiveData<ArrayList<PropData>>(); // 다이나믹 소품 리스트(생성 여부 포함)
    public MutableLiveData<ArrayList<PropData>> allPropListData = new MutableLiveData<ArrayList<PropData>>(); // 전체소품데이터(상태값 포함)


    public PropRepository() {}

    public static PropRepository getInstance(){
        if(instance == null) instance = new PropRepository();
        return instance;
    }

    public void addAllData(JsonObject jsonObject) {
        LogUtil.id("m1", "addAlldata : " + jsonObject);
        // Every key read here must exist. A missing key makes get return null, and the cast or
        // getAsInt then throws, leaving any earlier lists already replaced.
        int maxValue = jsonObject.get("dynamicPropMaxCount").getAsInt(); // 다이나믹프롭최대값
        maxDynamicPropCountData.postValue(maxValue);

        JsonArray array = (JsonArray) jsonObject.get("dynamicPropList"); // 다이나프롭리스트
        // Each call rebuilds the lists from scratch, so calling twice does not duplicate props.
        dynamicProps.clear();

        for (int i=0; i<array.size(); i++) {
            String data = array.get(i).toString();
            Prop prop = JsonHelper.fromJson(data, Prop.class);
            dynamicProps.add(prop);
        }

        JsonObject createPropList = (JsonObject) jsonObject.get("createPropList");
        array = (JsonArray) createPropList.get("staticProps"); // 복수정적 배치 가능 소품(초기화 할때 바람개비 목록)
        staticProps.clear();

        ArrayList<PropData> staticPropList = new ArrayList<PropData>();
        int activeStaticPropListCount = 0;
        for (int i=0; i<array.size(); i++) {
            String data = array.get(i).toString();
            Prop prop = JsonHelper.fromJson(data, Prop.class);
            // Static props are always marked created. Only their active flags feed the
            // all-disabled check below.
            PropData staticProp = new PropData(prop, true); // 정적 소품은 생성된 것으로 처리
            staticProps.add(prop);
            staticPropList.add(staticProp);
            if(staticProp.active){
                activeStaticPropListCount++;
            }
        }
        staticPropListData.postValue(staticPropList);


        array = (JsonArray) createPropList.get("dynamicProps"); // 인스턴스명령실행성공한 소품박스리스트
        createdProps.clear();

        // clone is a shallow copy, so allPropList starts with the same PropData objects as the
        // static list. Every created dynamic prop is then appended, each marked created.
        ArrayList<PropData> allPropList = (ArrayList)staticPropList.clone();
        int createdPropListCount = 0;
        for (int i=0; i<array.size(); i++) {
            String data = array.get(i).toString();
            Prop prop = JsonHelper.fromJson(data, Prop.class);
            createdProps.add(prop);
            allPropList.add(new PropData(prop, true));
            createdPropListCount++;
        }
        allPropListData.postValue(allPropList); // 전체데이터 셋팅

        ArrayList<PropData> createdPropList = new ArrayList<PropData>();
        // For each dynamic prop, a created prop with the same pid replaces it, so the row shows
        // the created instance's fields. For example, dynamic pids A and B with created pid B give
        // rows A (not created) and B (created, taken from createdProps). Reassigning the loop
        // variable does not change dynamicProps itself.
        for ( Prop dynamicProp : dynamicProps  ){
            // 생성프롭리스트 전체 체크하며 생성된 소품인지 확인
            if(createdProps.size() > 0){
                PropData propData = null;
                boolean isCreated = false;
                Iterator<Prop> it = createdProps.iterator();
                while (it.hasNext()) {
                    Prop createdProp = it.next();
                    if(dynamicProp.getPid().equals(createdProp.getPid())){
                        dynamicProp = createdProp;
                        isCreated = true;
                        break;
                    }
                }
                propData = new PropData(dynamicProp, isCreated);
                createdPropList.add(propData);
            }else{

                // With no created props, every dynamic prop becomes an uncreated row, the same
                // result the loop above would give.
                PropData propData = null;
                propData = new PropData(dynamicProp, false);
                createdPropList.add(propData);
            }

        }
        createdPropListData.postValue(createdPropList);



        // Remaining slots are the max minus the created count; for example, a max of 5 with 2
        // created gives 3. Nothing clamps the value, so more created props than the max posts a
        // negative number.
        int remainCount = maxValue - createdProps.size();
        remainingPropCountData.postValue(remainCount); //  남은 생성 가능한 시그니처 소품 수

        // True only when no static prop is active and no dynamic prop was created. For example,
        // one inactive static prop with zero created gives true, while one active static prop
        // gives false.
        allPropDisabledData.postValue((activeStaticPropListCount == 0 && createdPropListCount == 0) ? true :false); // 모든 소품비활성 상태인지 - 모두 비활성 -> true, 하나라도 가능하면 false

    }

    public void clearData() {

        LogUtil.id("m1", "clearData");

        // propLoadingData and propDownloadedData are not reset here. The list LiveData fields go
        // to null rather than to empty lists.
        maxDynamicPropCountData.postValue(0);

        dynamicProps.clear();
        createdProps.clear();
        staticProps.clear();
        remainingPropCountData.postValue(0);
        allPropDisabledData.postValue(false);

        staticPropListData.postValue(null);
        createdPropListData.postValue(null);
        allPropListData.postValue(null);
    }


    /**
     * Lets callers override the all-disabled flag computed by addAllData; the next addAllData call
     * recomputes it.
     */
    public void setAllPropDisabled(boolean allPropDisabled) {
        LogUtil.id("m1", "setAllPropDisabled " + allPropDisabled);
        allPropDisabledData.postValue(allPropDisabled);
    }
    public void setPropDownloaded(boolean propDownloaded) {
        propDownloadedData.postValue(propDownloaded);
    }


    /*  인스턴스 소품 ListData - 이미 생성된 것인지 확인 필요 */
    public class PropData {
        public int propNo;
        public String name;
        public String pid;
        public String placeType;
        public String instanceType;
        public String thumbnailUrl;
        public int instanceId;
        public boolean active;
        public String description;
        public boolean created; // 이미 생성된 소품인지? (true) , 새로 생성 해야하는 소품인지? (false)

        /**
         * Copies each field from the Prop at construction, so later changes to the Prop are not
         * reflected. As a non-static inner class, each row also holds a reference to its
         * PropRepository.
         */
        public PropData(Prop prop, boolean isCreated) {
            this.propNo = prop.getPropNo();
            this.name = prop.getName();
            this.pid = prop.getPid();
            this.placeType = prop.getPlaceType();
            this.instanceType = prop.getInstanceType();
            this.thumbnailUrl = prop.getThumbnailURL(); // 이미지 url
            this.instanceId = prop.getInstanceId();
            this.active = prop.isActive();
            this.description = prop.getDescription();
            this.created = isCreated;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equality compares every field, including created, so the same prop as a created row
            // and as an uncreated row is unequal. The getClass check keeps subclasses from
            // matching.
            if(this == obj)
                return true;
            if(obj == null || getClass() != obj.getClass())
                return false;
            PropData propData = (PropData)obj;
            return propNo == propData.propNo &&
                    instanceId == propData.instanceId &&
                    active == propData.active &&
                    created == propData.created &&
                    Objects.equals(name, propData.name) &&
                    Objects.equals(pid, propData.pid) &&
                    Objects.equals(placeType, propData.placeType) &&
                    Objects.equals(instanceType, propData.instanceType) &&
                    Objects.equals(thumbnailUrl, propData.thumbnailUrl) &&
                    Objects.equals(description, propData.description);
        }

        @NonNull
        @Override
        public String toString() {
            // Labels thumbnailUrl, active and created as thumbnailURL, isActive and isCreated in
            // the text.
            return "PropData{" +
                    "propNo=" + propNo +
                    ", name='" + name + '\'' +
                    ", pid='" + pid + '\'' +
                    ", placeType='" + placeType + '\'' +
                    ", instanceType='" + instanceType + '\'' +
                    ", thumbnailURL='" + thumbnailUrl + '\'' +
                    ", instanceId=" + instanceId +
                    ", isActive=" + active +
                    ", description='" + description + '\'' +
                    ", isCreated=" + created +
                    '}';
        }
    }

}
