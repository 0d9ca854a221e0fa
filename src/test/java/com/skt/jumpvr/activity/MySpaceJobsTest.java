package com.skt.jumpvr.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.skt.jumpvr.fragment.CommentReplyInputDialog;
import com.skt.jumpvr.viewmodel.InviteViewModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.prefs.SessionManager;
import server.ApiStandIn;
import start.Launch;

/** Section D of the jobs: my space, its posts and who liked them, each from the program's own start. */
@RunWith(RobolectricTestRunner.class)
public class MySpaceJobsTest {

    private ApiStandIn server;

    @Before
    public void signIn() throws Exception {
        server = Launch.server();
        Launch.signIn();
        // A member, not a guest: liking and commenting are refused to guests.
        Launch.memberSignIn();
    }

    @After
    public void stopServer() {
        Launch.stop(server);
    }

    // D7
    @Test
    public void commentOnAPostShowsInItsCommentSheet() throws Exception {
        ContentsEndActivity post = (ContentsEndActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), ContentsEndActivity.class).putExtra("mbrPostNo", 4001L)).get();
        post.binding.btLinedCommentParent.performClick();
        Launch.settle();
        post.getCommentReplyFragment().getBinding().emptyLayout.performClick();
        Launch.settle();
        CommentReplyInputDialog input = (CommentReplyInputDialog) post.getSupportFragmentManager().findFragmentByTag(CommentReplyInputDialog.Companion.getTAG());
        input.binding.inputField.setText("Lovely room");
        input.binding.getRoot().findViewById(com.skt.jumpvr.R.id.buttonInput).performClick();
        Launch.settle();

        assertTrue(Launch.texts(post.getCommentReplyFragment().getBinding().getRoot()).contains("Lovely room"));
    }

    // D9
    @Test
    public void likeListShowsWhoLikedThePost() throws Exception {
        // The like button's own handler, then the like list with the extra the post's like count puts in.
        new InviteViewModel(RuntimeEnvironment.getApplication()).togglePostLike(4001L, true);
        Launch.settle();
        Activity likes = Launch.start(new Intent(RuntimeEnvironment.getApplication(), ContentsLikeActivity.class).putExtra("extra_postNo", 4001L)).get();

        assertTrue(Launch.texts(likes.getWindow().getDecorView()).contains(myNickname()));
    }

    /** The signed-in member's nickname as the stand-in keeps it. */
    private String myNickname() throws Exception {
        return new JSONObject(get("/api/v3/profile/my")).getJSONObject("data").getJSONObject("profile").getString("userNickname");
    }

    /** The stand-in's answer to a request sent with the app's token. */
    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("token", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // D6
    @Test
    public void recommendedSpacesListTheOtherSpaces() throws Exception {
        // As IfhomeFragment.showRoomSearchListAt(1) adds it.
        Bundle args = new Bundle();
        args.putInt("EXTRA_SELECTED_TAB_POSITION", 1);
        View panel = show(new com.skt.jumpvr.fragment.MySpaceSearchFragment(), args);
        assertTrue(Launch.texts(panel).contains("mina"));
    }

    /** Adds the fragment with its arguments to a screen and lets its requests come back. */
    private static View show(Fragment fragment, Bundle args) throws Exception {
        fragment.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Launch.settle();
        return host.getWindow().getDecorView();
    }

}
