/*
 * Runs one token-sync round at a time with every other installed package listed in the token
 * database, and queues any later requests. StartSync either starts a round through connectPackages
 * or, while one is running, puts its params on jobQueue. connectPackages opens a ServiceConnector
 * for each reachable package and counts the replies it expects in pendingCount. Each reply comes
 * back through CallBackProcess, which merges the reply's tokens into tokenMap. When the last reply
 * arrives, the round ends and the next queued job starts. setMyTokens creates tokenMap, so it must
 * run before any reply that carries values.
 */
package tid.sktelecom.ssolib.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import tid.sktelecom.ssolib.JNIModule;
import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.common.TimeTracker;
import tid.sktelecom.ssolib.database.TokenDatabase;
import tid.sktelecom.ssolib.service.ServiceConnector;
import tid.sktelecom.ssolib.service.SyncDelegate;

/**
 * 패키지 연결을 관리합니다.
 *
 */
public class ServiceConnectionManager {
    
    /**
     * 토큰 길이
     */
    public final static int TOKEN_LENGTH = 8;
    
    /**
     * Replies still awaited in the current round; the round ends when CallBackProcess brings it to
     * zero.
     */
    private int pendingCount = 0; // 남아 있는 패키지 수
    private Context context;
    private TokenDatabase dbHandler = null;
    private ArrayList<String> packageList;
    private SyncDelegate syncDelegate = null;
    /**
     * Params of the running round; element 0 must be an Integer sync type, which is read when the
     * round ends and passed to the delegate.
     */
    private Object[] syncParams;
    private long startTime;
    /**
     * Merged tokens keyed by the text before the first colon, each value being the whole
     * colon-separated token string.
     */
    private HashMap<String,String> tokenMap;
    /**
     * Params of StartSync calls made while a round was running, taken in FIFO order as each round
     * ends.
     */
    private LinkedBlockingQueue<Object[]> jobQueue = new LinkedBlockingQueue<Object[]>();
    /**
     * Guards only the syncing flag, separately from the monitor on this object used by the
     * synchronized methods.
     */
    private Object lock = new Object();
    private boolean syncing = false;
    
    /**
     * 생성자
     * @param context 컨텍스트 
     * @param delegate SyncDelegate 
     */
    public ServiceConnectionManager(Context context, SyncDelegate delegate) {
        // Keeps the application context rather than an activity or service context; if the lookup
        // throws, the warning is logged and the given context is kept.
        if(!(context instanceof Application)) {
            try {
                context = context.getApplicationContext();
            } catch (Exception e) {
                SsoLog.warn(e.getMessage());
            }
        }
        this.context = context;
        dbHandler = SSOInterface.getDBHandler(context);
        syncDelegate = delegate;
        packageList = new ArrayList<String>();
    }
    
    /**
     * Reads the flag under lock so a change made by setSyncing is seen here.
     */
    private boolean isSyncing() {
        synchronized (lock) {
            return syncing;
        }
    }
    
    /**
     *
     * 패키지 응답 콜백 처리
     *
     * @param success 성공 여부
     * @param packageName 패키지 이름
     * @param values 파라미터 값
     */
    synchronized public void CallBackProcess(boolean success, String packageName, String[] values) {
        // Decremented before the values are checked, so a failed or empty reply still counts
        // toward ending the round.
        pendingCount--;
        SsoLog.debug("SyncTokenTask PackageName = " + packageName + ", values.length = " 
                + ((values!=null)?values.length:"0") + ", IPCListCount = " + pendingCount);
        if (success && values != null) {
            String oldToken, key;
            for (int i = 0; i < values.length; i++) {
                // Each token is filed under its first colon field, so a reply token replaces or
                // loses to a stored token with the same key.
                key = values[i].split(":")[0];
                oldToken = tokenMap.get(key);
                if (oldToken == null) {
                    tokenMap.put(key, values[i]);
                } else {
                    String[] old = oldToken.split(":");
                    // A stored token of unexpected length is replaced; otherwise the incoming token
                    // replaces it only when its timestamp is newer.
                    if ((old.length != 5 && old.length != TOKEN_LENGTH) || Long.valueOf(old[4]) < Long.valueOf(values[i].split(":")[4])) {
                        // Example: a stored "k:a:b:c:100" has 5 fields and old[4] is 100, so an
                        // incoming "k:x:y:z:200" replaces it because 100 < 200; an incoming 100 or
                        // less is ignored.
                        tokenMap.put(key, values[i]);
                    }
                }
            }
        }
        // 모든 패키지의 응답이 끝난 경우
        if (pendingCount == 0) {
            // Only sync types 0 and 4 write the merged map back to the database; every other type
            // only reports status.
            if (((Integer)syncParams[0]).intValue() == 0 || ((Integer)syncParams[0]).intValue() == 4) {
                String[] newToken = new String[tokenMap.size()];
                // HashMap iteration order is unspecified, so the order of tokens passed to
                // importTokens is arbitrary.
                Iterator<String> it = tokenMap.values().iterator();
                int i = 0;
                while (it.hasNext()) {
                    newToken[i] = it.next();
                    i++;
                }
                SsoLog.debug(SsoLog.getTag(), "SyncTokenTask PackageName = " + packageName + ", put Token...........................");
                dbHandler.importTokens(newToken);
            }
            // The delegate then gets the round's type with the success flag and values of the last
            // reply only, not the merged map.
            TimeTracker.markEnd();
            // 동기화 finish Callback 호출
            syncDelegate.syncStatus(((Integer)syncParams[0]).intValue(), success, values);
            Object[] job;
            synchronized (jobQueue) {
                job = jobQueue.poll();
            }
            if(job != null) {
                SsoLog.debug("SYNC_QUEUE find job !!!");
                // The next job starts straight away and syncing stays true, so StartSync calls
                // made meanwhile keep queueing; a job whose round sends nothing ends inside this
                // call and can chain the next one recursively.
                connectPackages(job);
            } else {
                SsoLog.debug("SYNC_QUEUE no more job !!!");
                setSyncing(false);
            }
        }
    }
    
    /**
     * 모든 패키지와 토큰 동기화를 시작한다. 진행 중이면 대기열에 넣는다.
     * @param params 파라미터 
     */
    synchronized public void StartSync(Object[] params) {
        // StartSync and CallBackProcess both hold this object's monitor, so a round cannot end
        // while this check and the enqueue run.
        if(isSyncing()) {
            SsoLog.debug("SYNC_QUEUE offer job !!!");
            synchronized (jobQueue) {
                jobQueue.offer(params);
            }
        } else {
            SsoLog.debug("SYNC_QUEUE StartSync start immediately");
            setSyncing(true);
            connectPackages(params);
        }
    }
    
    /**
     * 연결 시작 시간을 가져온다.
     * @return 연결 시작 시간 
     */
    public long getStartTime() {
        // Set to wall-clock milliseconds at the start of each round by connectPackages; 0 before
        // the first round.
        return startTime;
    }
    
    /**
     * 패키지 이름을 로드한다.
     */
    public void loadPackageName() {
        // Takes a '|'-separated package list and its version from the native module; if either
        // call throws, the version stays null and nothing is saved.
        String[] packages = null;
        String packageListVersion = null;
        try {
            packages = JNIModule.getPackageList().split("\\|");
            packageListVersion = JNIModule.getPackageListVersion();
            SsoLog.debug("packageListVersion=" + packageListVersion);
        } catch (Exception e) {
            SsoLog.warn(e.toString());
        }
        if (packageListVersion != null) {
            // Saves only when both a version and a non-empty list were obtained; for "a|b" the
            // list saved is {"a", "b"}.
            if(packages != null && packages.length > 0) {
                dbHandler.savePackages(packageListVersion, packages);
            }
        }
    }
    
    /**
     * 나의 토큰을 저장한다.
     * @param myToken 나의 토큰 
     */
    public void setMyTokens(String myToken) {
        // Resets the map to this app's own tokens before a round's replies are merged in.
        if (tokenMap == null) {
            tokenMap = new HashMap<String, String>();
            SsoLog.debug("SyncTokenTask create mMap");
        } else {
            tokenMap.clear();
            SsoLog.debug("SyncTokenTask clear mMap");
        }
        if (myToken != null) {
            String[] tokens = myToken.split("\\|");
            String[] tmp;
            for (int i = 0; i < tokens.length; i++) {
                tmp = tokens[i].split(":");
                // Only tokens with exactly TOKEN_LENGTH (8) colon fields are kept, e.g.
                // "k:1:2:3:4:5:6:7" is stored under "k" while a 5-field token is dropped; for a
                // duplicate key the later token wins.
                if (tmp.length == TOKEN_LENGTH) {
                    tokenMap.put(tmp[0], tokens[i]);
                    SsoLog.debug("SyncTokenTask mMap put " + tmp[0] + "=" + tokens[i]);
                }
            }
        }
    }
    
    private void setSyncing(boolean syncing) {
        synchronized (lock) {
            this.syncing = syncing;
        }
    }
    
    /**
     *
     * 패키지에 동기화 요청 호출
     *
     * @param params 파라미터
     */
    synchronized private void connectPackages(Object[] params) {
        TimeTracker.recordTime();
        startTime = System.currentTimeMillis();
        packageList.clear();
        String[] packages = dbHandler.getPackageNames();
        // If the database has no packages, nothing is sent and one failed reply is faked so the
        // round still ends and the queue moves on.
        if (packages != null && packages.length > 0) {
            // Starts at the full list size; each package that is not contacted is subtracted, so
            // only replies that can arrive are awaited.
            pendingCount = packages.length;
            SsoLog.debug("package list count=" + pendingCount);
            syncParams = params;
            if (pendingCount > 0) {
                ServiceConnector[] sc = new ServiceConnector[packages.length];
                PackageManager pm = context.getPackageManager(); 
                for (int i = 0; i < packages.length; i++) {
                    // The running app is never asked for its own tokens.
                    if (context.getPackageName().equals(packages[i])) {
                        //자신의 패키지는 제외
                        pendingCount--;
                    } else {
                        try {
                            if (packages[i] != null) {
                                if (pm.getPackageInfo(packages[i].trim(), PackageManager.GET_META_DATA) != null) {
                                    SsoLog.debug("connect to service(" + packages[i] + ")");
                                    // Each connector is handed this manager, so it can report back
                                    // to it.
                                    sc[i] = new ServiceConnector(context, this);
                                    sc[i].communicationToService(packages[i], params);
                                } else {
                                    SsoLog.debug("[" + packages[i] + "] is not installed");
                                    pendingCount--;
                                }
                            } else {
                                pendingCount--;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            SsoLog.debug("[" + packages[i] + "] is not installed");
                            pendingCount--;
                        } catch (Exception e) {
                            SsoLog.debug(e.getMessage());
                            pendingCount--;
                        }
                    }
                }
                TimeTracker.markRange(((Integer) syncParams[0]).intValue(), pendingCount);
            }
            // If no package was contacted, one failed reply is faked so the round still ends,
            // reports to the delegate and moves on to the queue.
            if (pendingCount <= 0) {
                pendingCount = 1;
                CallBackProcess(false, null, null);
            }
        } else {
            syncParams = params;
            pendingCount = 1;
            CallBackProcess(false, null, null);
        }
    }
}
