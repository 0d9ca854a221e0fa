package auth;

import java.util.List;

import app.content.ContentRecord;

/** TAG_UAFV1_GETINFO_CMD_RESPONSE: the authenticator info records. */
public class UserObserver extends VoteListener {
    public List<ContentRecord> records;
}
