/*
 * Container that creates the game surface view and a SurfaceWrapper, picks transparent or opaque
 * rendering from the current activity's windowIsTranslucent theme attribute, and registers
 * SurfaceHolderCallback for the surface lifecycle. The static getters give that callback access to
 * the private player, view and wrapper. Snapshot views are added to the player, not to this
 * container, which is why removeSnapshotView removes them from the player.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

class UnitySurfaceContainer extends FrameLayout {

    private SurfaceWrapper surfaceWrapper;
    private UnityPlayer player;
    private UnitySurfaceView surfaceView;

    public UnitySurfaceContainer(Context context, UnityPlayer player) {
        super(context);

        // The wrapper keeps the snapshot view across surface destroy and recreate cycles.
        this.surfaceWrapper = new SurfaceWrapper(context);
        this.player = player;

        this.surfaceView = new UnitySurfaceView(context, player);
        // getIdentifier returns 0 when no "unitySurfaceView" id resource exists, and the view then
        // gets id 0.
        int id = context.getResources().getIdentifier("unitySurfaceView", "id", context.getPackageName());//返回资源ID
        this.surfaceView.setId(id);

        // A translucent theme gives a transparent container and a translucent surface placed above
        // the window. Otherwise both are opaque on a black background.
        if (isWindowTranslucent()) {
            setBackgroundColor(0);
            surfaceView.getHolder().setFormat(-3);//PixelFormat.TRANSLUCENT 透明
            surfaceView.setZOrderOnTop(true);//是否要显示在顶部
        } else {
            setBackgroundColor(-16777216);//Color.BLACK 黑色
            surfaceView.getHolder().setFormat(-1);//PixelFormat.OPAQUE 不透明
        }
        //surfaceview绘制的监听
        surfaceView.getHolder().addCallback(new SurfaceHolderCallback(this));

        surfaceView.setFocusable(true);
        surfaceView.setFocusableInTouchMode(true);//touchmode模式里可以获取焦点  /***并没有设置getFocus*****/
        surfaceView.setContentDescription(resolveContentDescription(context));//设置内容描述  用于查看
        // The surface fills the container and is centred.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public boolean isSurfaceReady() {
        // False when the view is null or when its own isReady check fails.
        return this.surfaceView != null && this.surfaceView.isReady();
    }

    /**
     * Removes the snapshot from the player only if it is attached, but always drops the reference,
     * so the next surface destroy creates a new SnapshotView.
     */
    public void removeSnapshotView() {
        View snapshot = this.surfaceWrapper.snapshotView;
        if (snapshot != null && snapshot.getParent() != null) {
            this.player.removeView(this.surfaceWrapper.snapshotView);
        }
        this.surfaceWrapper.snapshotView = null;
    }

    public static UnityPlayer getPlayer(UnitySurfaceContainer container) {
        return container.player;
    }

    public static UnitySurfaceView getSurfaceView(UnitySurfaceContainer container) {
        return container.surfaceView;
    }

    public static SurfaceWrapper getSurfaceWrapper(UnitySurfaceContainer container) {
        return container.surfaceWrapper;
    }

    public void setTransparency(float transparency) {
        this.surfaceView.setTransparency(transparency);
    }

    private boolean isWindowTranslucent() {
        // With no current activity the window is treated as opaque.
        if (UnityPlayer.currentActivity == null) {
            return false;
        }
        TypedArray a = UnityPlayer.currentActivity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});//属性名
        boolean res = a.getBoolean(0, false);//attr取回的value属性的名称, 为true, 表示透明
        a.recycle();//recycle 返回TypedArray,这个对象是一个缓存，供后面的调用。一旦你从一个TypeArray检索数据完成后，应该去调用recycle，防止多次调用它
        return res;//返回透明信息
    }

    private String resolveContentDescription(Context context) {
        // If the "game_view_content_description" string resource is missing, getIdentifier returns
        // 0 and getString throws Resources.NotFoundException.
        return context.getResources().getString(context.getResources().getIdentifier("game_view_content_description", "string", context.getPackageName()));
    }

}
