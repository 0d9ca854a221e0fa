package auth;

import java.util.List;

import app.content.ContentPart;

/** The ASM's authenticate input (read from the request JSON): app ID, final challenge, key IDs and transaction contents. */
public class SharedPrefsCounterStorage {
    private String appId;
    private String challenge;
    private List<String> keyIds;
    private List<ContentPart> transactions;

    public String getAppId() {
        return appId;
    }

    public String getChallenge() {
        return challenge;
    }

    public List<String> getKeyIds() {
        return keyIds;
    }

    public List<ContentPart> getTransactions() {
        return transactions;
    }
}
