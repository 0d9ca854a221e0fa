/*
 * Data-binding adapters and static helpers that set margins, sizes, padding and text on views and
 * load images into ImageViews with Glide. Inset adapters install a window-insets listener that
 * recomputes a size, margin or padding from the bound value plus the current system or cutout
 * inset, then call requestApplyInsets so the listener runs at once. Several rounded-image adapters
 * pass their shape as a callback into loadImageWithOptions, which builds one Glide request in a
 * fixed order. Badge loaders read the application status held by SessionManager, show the view
 * through loadImageUrl when a URL is found, hide it otherwise, and return whether it is shown. The
 * object keeps no mutable state of its own.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo
import com.skt.jumpvr.model.dataset.IfmeCard
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.post.Media
import com.skt.jumpvr.network.RetrofitClient
import app.prefs.SessionManager
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ViewBindingUtils {
    const val defaultValue: Int = 0

    @BindingAdapter(value = ["androidTopMargin"])
    @JvmStatic
    fun setTopMargin(view: View, top: Float) {
        // The cast throws ClassCastException when the parent gives this view layout params without
        // margins. Values are rounded, so 12.5f becomes a 13 px top margin while the other three
        // margins are kept.
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
        mlp.setMargins(mlp.leftMargin, Math.round(top), mlp.rightMargin, mlp.bottomMargin)
        // Assigning the params back, not just mutating them, makes the view request a new layout
        // so the margin takes effect.
        view.layoutParams = mlp
    }

    @BindingAdapter(value = ["androidRightMargin"])
    @JvmStatic
    fun setRightMargin(view: View, right: Float) {
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
        mlp.setMargins(mlp.leftMargin, mlp.topMargin, Math.round(right), mlp.bottomMargin)
        view.layoutParams = mlp
    }

    @BindingAdapter(value = ["androidBottomMargin"])
    @JvmStatic
    fun setBottomMargin(view: View, bottom: Float) {
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
        mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, Math.round(bottom))
        view.layoutParams = mlp
    }

    /**
     * Binds over the framework attribute name, so a float layout_width expression from data
     * binding lands here.
     */
    @BindingAdapter(value = ["android:layout_width"])
    @JvmStatic
    fun setWidth(view: View, width: Float) {
        val params = view.layoutParams
        // toInt truncates, unlike the margin adapters which round: 10.7f gives 10 px. Negative
        // values pass straight through, so -1f maps to MATCH_PARENT and -2f to WRAP_CONTENT.
        params.width = width.toInt()
        view.layoutParams = params
    }

    @BindingAdapter(value = ["android:layout_height"])
    @JvmStatic
    fun setHeight(view: View, height: Float) {
        val params = view.layoutParams
        params.height = height.toInt()
        view.layoutParams = params
    }

    @BindingAdapter(value = ["setHtmlText"])
    @JvmStatic
    fun setHtmlText(view: TextView, text: String?) {
        // A null or empty string leaves whatever text the view already had, so a rebound empty
        // value does not clear it.
        if (!TextUtils.isEmpty(text)) {
            // Flag 0 is legacy HTML mode; this overload needs API 24 or higher.
            view.setText(Html.fromHtml(text, 0))
        }
    }

    @JvmStatic
    fun setViewInsetsListener(view: View) {
        // A view holds a single insets listener, so this replaces any listener set by the other
        // inset adapters here on the same view.
        ViewCompat.setOnApplyWindowInsetsListener(view, ViewInsetsListener(view))
        // Asks for a fresh insets dispatch so the new listener runs even if insets were already
        // delivered to this view.
        view.requestApplyInsets()
    }

    @JvmStatic
    fun setPostDescription(textView: TextView, post: Post) {
        // Shown only when textYn is non-empty and not exactly "N": "Y" shows the description,
        // while null, "" and "N" hide the view.
        if ("N" != post.textYn && !TextUtils.isEmpty(post.textYn)) {
            textView.text = post.postDescription
            textView.visibility = View.VISIBLE
            return
        }
        textView.visibility = View.GONE
    }

    @BindingAdapter(value = ["imageUrl"])
    @JvmStatic
    fun loadUrlImage(view: ImageView, url: String?): Boolean {
        // Center crop runs first and the result is then cut to a circle; the empty RequestOptions
        // adds no settings.
        Glide.with(view.context)
            .asDrawable()
            .load(url)
            .apply(RequestOptions())
            .transform(CenterCrop(), com.bumptech.glide.load.resource.bitmap.CircleCrop())
            .into(view)
        // Returns false on every call, whatever the URL or load result.
        return false
    }

    @JvmStatic
    fun loadImageWithOptions(
        view: ImageView,
        imageUrl: String?,
        placeholder: Drawable?,
        error: Drawable?,
        isImageWebp: Boolean,
        preProcess: Function<RequestBuilder<Drawable>, RequestBuilder<Drawable>>?,
        transformationFunction: Function<String, Transformation<Bitmap>>?,
        postProcess: Function<RequestBuilder<Drawable>, RequestBuilder<Drawable>>?
    )
    {
        // A null or empty URL loads the bundled default_img resource instead, and the placeholder
        // and error drawables apply to both branches.
        var requestBuilder = (if(!TextUtils.isEmpty(imageUrl)) {
            Glide.with(view.context)
                .asDrawable()
                .load(imageUrl)
        }else {
            Glide.with(view.context)
                .asDrawable()
                .load(R.drawable.default_img)
        })
            .placeholder(placeholder)
            .error(error)

        // 1. 사전 처리 콜백을 최우선으로 적용합니다.
        preProcess?.let {
            // Runs before the transformation step, so the caller can replace the builder entirely;
            // the returned builder is what later steps extend.
            requestBuilder = it.apply(requestBuilder)
        }

        // 2. 이미지 변형(transform)을 적용합니다. WebP 지원 시 WebP 이미지에도 같은 변형을 적용합니다.
        transformationFunction?.let {
            // The callback receives the raw URL, which may be null or empty even though the
            // default image is being loaded.
            val transformation = it.apply(imageUrl)
            if (isImageWebp) {
                // Optional transforms are used so resource types without a matching transformation
                // are left untransformed rather than failing; the second call registers the same
                // bitmap transformation for animated WebP frames.
                requestBuilder = requestBuilder
                    .optionalTransform(transformation)
                    .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
            } else {
                // Without the WebP flag the transformation is applied as a required transform for
                // the Drawable request.
                requestBuilder = requestBuilder.transform(transformation)
            }
        }

        // 3. 모든 설정이 완료된 빌더를 ImageView에 적용합니다.
        requestBuilder.into(view)
    }

    @BindingAdapter(value = ["setTextRes"])
    @JvmStatic
    fun setTextRes(view: TextView, resId: Int) {
        // A resId of 0 or an unknown id makes getString throw Resources.NotFoundException.
        view.text = view.context.getString(resId)
    }

    @BindingAdapter(value = ["setTextColorRes"])
    @JvmStatic
    fun setTextColorRes(view: TextView, resId: Int) {
        // The color is resolved against the view context's theme; Context.getColor needs API 23 or
        // higher.
        view.setTextColor(view.context.getColor(resId))
    }

    @BindingAdapter(value = ["intText"])
    @JvmStatic
    fun setIntText(view: TextView, num: Int) {
        // Converting to a string avoids TextView.setText(int), which would treat the number as a
        // string resource id.
        view.text = num.toString()
    }

    @BindingAdapter(value = ["roomStartDateText"])
    @JvmStatic
    fun setRoomStartDateText(view: TextView, startTime: Long) {
        // startTime is in epoch seconds; a value of 0 skips everything below, so the view keeps
        // its previous text.
        var roomStartDate = ""

        if (startTime != 0L) {
            // The state code comes from TimeUtil; only 0, 1 and 2 set text, and any other code
            // writes the empty string.
            val roomState = TimeUtil.getRoomTimeState(startTime)

            when (roomState) {
                0 -> {
                    // In state 0 the replay service date view shows a countdown, while every other
                    // view shows a formatted opening date.
                    if (view.id == R.id.live_room_replay_service_date) {
                        roomStartDate = TimeUtil.getCountdownText(view.context, startTime)
                    } else {
                        // The calendar takes milliseconds, so seconds are multiplied by 1000; the
                        // format pattern comes from a string resource and is inserted into the
                        // open_date template.
                        val cal = Calendar.getInstance(Locale.KOREA)
                        cal.timeInMillis = startTime * 1000
                        val format =
                            DateFormat.format(view.context.getString(R.string.mmm_d_time), cal)
                                .toString()
                        roomStartDate = String.format(
                            view.context.getString(R.string.open_date),
                            format
                        )
                    }
                }

                1 -> {
                    roomStartDate = TimeUtil.getCountdownText(view.context, startTime)
                }
                // 다시보기인경우
                2 -> {
                    roomStartDate = view.context.getString(R.string.replay)
                }
            }

            view.text = roomStartDate
        }
    }

    /**
     * Handles views that bind both attributes; the flag chooses between a short preview label and
     * a day or hour-minute countdown.
     */
    @BindingAdapter(value = ["countDownText", "roomStartDateText"])
    @JvmStatic
    fun setCountdownText(view: TextView, startTime: Long, roomStartDateText: Boolean) {
        val context = view.context
        var isVisibility = true
        var countdownText = ""
        // Builds the coming local midnight: today's date with the time zeroed, then one day added.
        val today = Calendar.getInstance()
        today.time = Date()
        today.set(Calendar.MILLISECOND, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.add(Calendar.DATE, 1)
        val nextDay = today.time

        // Seconds from now until the start, and below, seconds from now until midnight; both are
        // truncated to Int.
        val diff = (startTime - System.currentTimeMillis() / 1000).toInt()
        val dayDiff = (nextDay.time / 1000 - System.currentTimeMillis() / 1000).toInt()
        // More than 24 hours away counts as a day-level countdown; exactly 86400 seconds still
        // shows hours and minutes.
        val isOneDayAfter = diff > 86400
        // 시작 시각이 오늘 남은 시간을 넘어서면 하루를 더 센다
        val day =
            if (((dayDiff / 3600) % 24) - ((diff / 3600) % 24) >= 0) 0 else 1
        if (roomStartDateText) {
            // In label mode the text is a space plus before_preview, shown only while the start is
            // within one day.
            countdownText = context.resources.getString(R.string.before_preview)
            countdownText = " $countdownText"
            isVisibility = !isOneDayAfter
        } else {
            if (isOneDayAfter) {
                // Uses Locale.KOREA so the digit in the d_day template is formatted the same way
                // on every device locale.
                countdownText = String.format(
                    Locale.KOREA,
                    context.resources.getString(R.string.d_day),
                    (diff / (60 * 60 * 24)) + day
                )
            } else {
                val hour = context.resources.getString(R.string.hour)
                val min = context.resources.getString(R.string.minute)
                // Example: 5400 seconds gives h = 1 and m = 30, producing " 1<hour> 30<minute>".
                // Zero or negative diff leaves both at 0, so the text is empty but the view stays
                // visible.
                val h = ((diff % (60 * 60 * 24)) / (60 * 60)).toLong()
                val m = ((diff % (60 * 60)) / 60).toLong()
                if (h > 0) {
                    countdownText += " " + h + hour
                }
                if (m > 0) {
                    countdownText += " " + m + min
                }
            }
            isVisibility = true
        }
        val hourVisibility = if (isVisibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.visibility = hourVisibility
        view.text = countdownText
    }

    @BindingAdapter(value = ["setWidthWithInset"])
    @JvmStatic
    fun setWidthWithInset(view: View, width: Float) {
        // Replaces any earlier insets listener on this view; the width is recomputed from the
        // bound value on each dispatch, so repeated dispatches do not add up.
        ViewCompat.setOnApplyWindowInsetsListener(view, object :
            OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                // With a cutout only its safe right inset is used, not the larger of that and the
                // system bar inset. Example: width 300f and a right safe inset of 80 give 380 px.
                val systemRightInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    insets.displayCutout != null
                ) {
                    insets.displayCutout!!.safeInsetRight
                } else {
                    insets.systemWindowInsetRight
                }

                val params = view.layoutParams
                params.width = width.toInt() + systemRightInset
                view.layoutParams = params

                return insets
            }
        })
        // Triggers an immediate dispatch so the widened size applies without waiting for the next
        // system insets change.
        view.requestApplyInsets()
    }

    @BindingAdapter(value = ["setTopMarginWithInset"])
    @JvmStatic
    fun setTopMarginWithInset(view: View, topMargin: Float) {
        // The listener sets the top margin to round(topMargin + the larger of the cutout and bar
        // top insets) and also sets left and right padding to the side insets.
        ViewCompat.setOnApplyWindowInsetsListener(view, TopMarginInsetListener(topMargin))
        view.requestApplyInsets()
    }

    /**
     * Called from code, not bound as an adapter. A null side keeps that side's current margin,
     * while a non-null side becomes value plus inset, rounded.
     */
    @JvmStatic
    fun setMarginsWithInsets(
        view: View,
        left: Float?,
        top: Float?,
        right: Float?,
        bottom: Float?
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(view, object :
            OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                // 시스템 인셋(삽입물) 값을 가져옵니다.
                val systemLeftInset: Int
                val systemTopInset: Int
                val systemRightInset: Int
                val systemBottomInset: Int

                // With a cutout only its safe insets are used, so status and navigation bar insets
                // are ignored on that path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    insets.displayCutout != null
                ) {
                    // 디스플레이 컷아웃(노치, 홀) 정보가 있으면 그 값을 사용합니다.
                    systemLeftInset = insets.displayCutout!!.safeInsetLeft
                    systemTopInset = insets.displayCutout!!.safeInsetTop
                    systemRightInset = insets.displayCutout!!.safeInsetRight
                    systemBottomInset = insets.displayCutout!!.safeInsetBottom
                } else {
                    systemLeftInset = insets.systemWindowInsetLeft

                    systemTopInset = insets.systemWindowInsetTop
                    systemRightInset = insets.systemWindowInsetRight
                    systemBottomInset = insets.systemWindowInsetBottom

                }

                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                // Example: top = 16f with a 72 px top inset gives 88. Margins are recomputed from
                // the original values each time, so repeated dispatches do not accumulate.
                layoutParams.setMargins(
                    left?.let { Math.round(it + systemLeftInset) } ?: layoutParams.leftMargin,
                    top?.let { Math.round(it + systemTopInset) } ?: layoutParams.topMargin,
                    right?.let { Math.round(it + systemRightInset) } ?: layoutParams.rightMargin,
                    bottom?.let { Math.round(it + systemBottomInset) }
                        ?: layoutParams.bottomMargin
                )
                v.layoutParams = layoutParams

                return insets
            }
        })
        view.requestApplyInsets()
    }

    @BindingAdapter(value = ["setWidthWithSideInset"])
    @JvmStatic
    fun setWidthWithSideInset(view: View, width: Float) {
        ViewCompat.setOnApplyWindowInsetsListener(view, object :
            OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                // Same shape as setWidthWithInset but on the left: a left safe inset of 60 with
                // width 300f gives 360 px.
                val systemLeftInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    insets.displayCutout != null
                ) {
                    insets.displayCutout!!.safeInsetLeft
                } else {
                    insets.systemWindowInsetLeft
                }

                val params = view.layoutParams
                params.width = width.toInt() + systemLeftInset
                view.layoutParams = params

                return insets
            }
        })
        view.requestApplyInsets()
    }

    @BindingAdapter(value = ["setHeightWithTopInset"])
    @JvmStatic
    fun setHeightWithTopInset(view: View, height: Float) {
        ViewCompat.setOnApplyWindowInsetsListener(view, object :
            OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                // 필요한 인셋 만큼 높이를 증가시킵니다.
                val params = view.layoutParams
                // Uses the stable top inset regardless of any cutout, so the height stays the same
                // while the status bar is hidden or shown. Example: 56f plus 72 gives 128 px.
                params.height = height.toInt() + insets.stableInsetTop
                view.layoutParams = params

                return insets
            }
        })
        view.requestApplyInsets()
    }

    @BindingAdapter(value = ["setLeftPadding"])
    @JvmStatic
    fun setLeftPadding(view: View, leftPadding: Float) {
        // The listener class decides how the start padding is combined with insets; this adapter
        // only installs it and requests a dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(view, StartInsetPaddingListener(
            leftPadding
        )
        )
        view.requestApplyInsets()
    }

    @BindingAdapter(value = ["setRightPadding"])
    @JvmStatic
    fun setRightPadding(view: View, rightPadding: Float) {
        ViewCompat.setOnApplyWindowInsetsListener(view, EndInsetPaddingListener(
            rightPadding
        )
        )
        view.requestApplyInsets()
    }

    @BindingAdapter(value = ["setTopPadding"])
    @JvmStatic
    fun setTopPadding(view: View, topPadding: Float) {
        ViewCompat.setOnApplyWindowInsetsListener(view, TopInsetPaddingListener(
            topPadding
        )
        )
        view.requestApplyInsets()
    }

    @BindingAdapter(value = ["setVisible"])
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // false means GONE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["roundedImage", "roundRadius", "useDefault", "resourceDefault", "enableAlpha"], requireAll = false)
    @JvmStatic
    fun loadRoundedImage(view: ImageView, imageUrl: String?, roundRadius: Float, useDefault: Drawable?, resourceDefault: Drawable?, enableAlpha : Boolean) {
        LogUtil.logDebug("o", "imageUrl: ${imageUrl}")
        // enableAlpha is passed through as the WebP flag, and the rounding callback as the
        // transformation step; a null or empty URL ends up showing default_img.
        loadImageWithOptions(view, imageUrl, useDefault, resourceDefault, enableAlpha, null, CircleCropRoundFunction(roundRadius), null)
    }

    @JvmStatic
    fun loadRoundedImageNoPlaceholder(view: ImageView, imageUrl: String?, roundRadius: Float) {
        // No placeholder or error drawable is set, so a failed or null load leaves the view empty.
        Glide.with(view.context)
            .asDrawable()
            .load(imageUrl)
            .transform(
                CenterCrop(),
                RoundedCorners(roundRadius.toInt())
            )
            .into(view)
    }

    @BindingAdapter(value = ["defaultImage", "roundRadius"])
    @JvmStatic
    fun loadRoundedPlaceholderImage(view: ImageView, imageUrl: String?, roundRadius: Float) {
        // A null or empty URL sets bg_default_fade directly without making a Glide request.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(view.context)
                .asDrawable()
                .load(imageUrl)
                .placeholder(R.drawable.bg_default_fade)
                .apply(
                    RequestOptions()
                        .error(R.drawable.bg_default_fade)
                )
                .transform(
                    CenterCrop(),
                    RoundedCorners(roundRadius.toInt())
                )
                .into(view)
        } else {
            view.setImageResource(R.drawable.bg_default_fade)
        }
    }

    @JvmStatic
    fun loadBorderedImage(view: ImageView, imageUrl: String?, radius: Float, border: Float) {
        val borderPx = border.toInt()
        // The outline is inset by the border width on every side, so a 100x100 view with border 4f
        // clips to the rectangle from 4 to 96. The size is read when the outline is built.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // 테두리 두께만큼 안쪽으로 둥근 사각형을 잡습니다.
                outline.setRoundRect(
                    borderPx, borderPx, view.width - borderPx, view.height - borderPx,
                    radius
                )
            }
        }
        // Clipping to the outline is what makes the rounded, inset shape visible on the loaded
        // image.
        view.clipToOutline = true
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(view.context)
                .asDrawable()
                .load(imageUrl)
                .placeholder(R.drawable.bg_default_fade)
                .apply(
                    RequestOptions()
                        .error(R.drawable.bg_default_fade)
                )
                .into(view)
        } else {
            view.setImageResource(R.drawable.bg_default_fade)
        }
    }

    @JvmStatic
    fun loadRoundedImageWithDefault(view: ImageView, url: String?, roundRadius: Int, defaultDrawable: Drawable?) {
        val context = view.context
        // The radius is given in dp and adjusted by toRadiusPx before being used as a pixel
        // radius.
        val radiusPx = toRadiusPx(view,roundRadius)

        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                .asDrawable()
                .load(url)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .transform(CenterCrop(), RoundedCorners(radiusPx.toInt()))
                .into(view)
        } else {
            // With no URL the default drawable is set directly; a null default clears the image.
            view.setImageDrawable(defaultDrawable)
        }
    }

    @JvmStatic
    fun loadRoundedImageWithBackground(view: ImageView, imageUrl: String?, radius: Float, placeholderBackground: Drawable?, loadedBackground: Drawable?) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // The placeholder background is shown while loading and kept if the load fails.
            view.background = placeholderBackground
            Glide.with(view.context)
                .asDrawable()
                .load(imageUrl)
                .transform(
                    CenterCrop(),
                    RoundedCorners(radius.toInt())
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.background = placeholderBackground
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Swaps the background only once an image is ready. Returning false lets
                        // Glide also set the drawable into the view as usual.
                        view.background = loadedBackground
                        view.setImageDrawable(resource)
                        return false
                    }
                })
                .into(view)
        } else {
            view.background = placeholderBackground
        }
    }

    @JvmStatic
    fun toRadiusPx(view: View, dp:Int) : Float{
        // Small radii gain 1 dp and larger ones 10%: 8 dp becomes 9 dp, 20 dp becomes 22 dp, and 0
        // becomes 1 dp. The result is multiplied by density, so 9 dp at density 3 gives 27 px.
        val adjustedDp = when{
            dp <= 10 -> dp + 1.0f // 1dp 추가
            else -> dp * 1.1f // 10% 증가
        }

        return adjustedDp * view.resources.displayMetrics.density
    }

    @JvmStatic
    fun loadImageUrl(view: ImageView, url: String?) {
        // An empty or null URL returns without touching the view, so any previous image stays.
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(view.context)
            .asDrawable()
            .load(url)
            .into(view)
    }

    @BindingAdapter(value = ["roundedImage", "topRadius", "bottomRadius", "defaultImage", "errorResource"], requireAll = false)
    @JvmStatic
    fun loadTopBottomRoundedImage(view: ImageView, imageUrl: String?, topRadius: Float, bottomRadius: Float, useDefault: Drawable?, resourceDefault: Drawable?) {
        LogUtil.logDebug("o", "imageUrl: ${imageUrl}")
        // The rounding callback runs as the pre-process step, before any transformation, and WebP
        // handling stays off.
        loadImageWithOptions(view, imageUrl, useDefault, resourceDefault, false, RoundedRectFunction(topRadius,bottomRadius), null, null)
    }

    @JvmStatic
    fun loadTopRoundedImage(view: ImageView, imageUrl: String?, topRadiusDp: Int, placeholder: Drawable?, error: Drawable?) {
        LogUtil.logDebug("o", "imageUrl: ${imageUrl}")
        // The dp radius is adjusted and converted to whole pixels before it is handed to the
        // rounding callback.
        val topRadiusPx = toRadiusPx(view, topRadiusDp).toInt()
        loadImageWithOptions(view, imageUrl, placeholder, error, false, UniformRoundedRectFunction(topRadiusPx), null, null)
    }

    @BindingAdapter(value = ["resizeImageUrl", "overrideX", "overrideY"], requireAll = false)
    @JvmStatic
    fun loadImageSized(view: ImageView, url: String?, overrideX: Int, overrideY: Int) {
        // With requireAll = false a missing override attribute arrives as 0 for that dimension.
        Glide.with(view.context)
            .asDrawable()
            .load(url)
            .override(overrideX, overrideY)
            .into(view)
    }

    @BindingAdapter(value = ["cropImageUrl", "canCrop"])
    @JvmStatic
    fun loadImageCrop(view: ImageView, url: String?, canCrop: Boolean) {
        // Only the crop path loads a null or empty URL; the other path skips loading and keeps the
        // old image.
        if (canCrop) {
            Glide.with(view.context)
                .asDrawable()
                .load(url)
                .centerCrop()
                .into(view)
        } else {
            loadImageUrl(view, url)
        }
    }

    @BindingAdapter(value = ["loadClippedImage", "cornerRadius", "defaultImage", "errorResource"], requireAll = false)
    @JvmStatic
    fun loadClippedImage(view: ImageView, url: Any?, cornerRadius: Float, placeHolderImg: Drawable?, defaultImage: Drawable?) {

        LogUtil.logDebug("o", "loadImageNoTransform imageUrl: $url, placeholder: $placeHolderImg, error: $defaultImage")
        // Clips to the full view bounds with the given corner radius, with no inset.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline:Outline) {
                // View 전체 크기의 둥근 사각형으로 잘라냅니다.
                outline.setRoundRect(
                    0, 0, view.width, view.height,
                    cornerRadius
                )
            }
        }
        view.clipToOutline = true

        // Non-empty strings load as a URL. An empty string loads the placeholder drawable with
        // disk caching off. Any other type, including null, gives no request, so only the clip
        // outline is applied.
        val request = when (url) {
            is String ->{
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(view.context).load(url)
                } else {
                    Glide.with(view.context)
                        .asDrawable()
                        .load(placeHolderImg)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                }
            }

            is Drawable ->{
                if (url != null) {
                    Glide.with(view.context)
                        .asDrawable()
                        .load(url)
                } else {
                    Glide.with(view.context)
                        .asDrawable()
                        .load(placeHolderImg)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                }
            }
            else -> {null}
        }

        // Placeholder and error are applied to whichever request was built, so an empty string
        // shows the placeholder either way.
        request?.placeholder(placeHolderImg)
            ?.error(defaultImage)
            ?.into(view)
    }


    @JvmStatic
    fun loadMediaThumbnail(view: ImageView, media: Media?) {
        if (media == null) return

        // Server media loads its thumbnail URL. Local media is loaded from the MediaStore
        // collection URI with its id appended; a mime type starting with "video" picks the video
        // collection.
        if (media.fromServer) {
            Glide.with(view.context)
                .load(media.thumbnailUrl)
                .centerCrop()
                .into(view)
        } else {
            val baseUri = if (media.mimeType.startsWith("video")) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            val contentUri = Uri.withAppendedPath(baseUri, media.id)
            Glide.with(view.context)
                .load(contentUri)
                .centerCrop()
                .into(view)
        }
    }
    @BindingAdapter("loadConnZonImage")
    @JvmStatic
    fun loadConnZonImage(view: ImageView, connZonImgUrl: String?): Boolean {
        // Returns true when an image load was started and the view shown, false when the view was
        // hidden.
        if (!TextUtils.isEmpty(connZonImgUrl)) {
            loadImageUrl(view, connZonImgUrl)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
            return false
        }
        return true
    }

    @BindingAdapter("loadZoneBadge")
    @JvmStatic
    fun loadZoneBadge(view: ImageView, connZonCode: String?): Boolean {
        val sessionManager = SessionManager.getInstance(view.context)

        // When SessionManager returns null, the URL stays empty and the badge is hidden.
        var connZonImgUrl = ""
        if (null != sessionManager) {
            val isCustomizingCountry = SessionManager.getInstance(view.context).isNotGlobalZone
            val zoneCode = SessionManager.getInstance(view.context).zoneCode
            LogUtil.logDebug(
                "o",
                "loadZoneBadgeByCode : isCustomizingCountry = " + isCustomizingCountry + " , zonCode = " + zoneCode + " , connZonCode = " + connZonCode
            )
            if (!TextUtils.isEmpty(connZonCode)) {
                val baseUrl = RetrofitClient.getBaseUrl(view.context)
                // The flag image URL is the API base URL plus the zone code as a query, with
                // geofenceYn fixed to N.
                connZonImgUrl =
                    baseUrl + String.format(
                        "/api/v3/application/zonFlag?zonCd=%s&geofenceYn=%s",
                        connZonCode,
                        "N"
                    )
                LogUtil.logDebug(
                    "o",
                    "loadZoneBadgeByCode : connZonImgUrl = $connZonImgUrl"
                )
            }
            // 지정 국가 설정 상태에서 현재 존과 같은 존이면 뱃지를 표시하지 않습니다.
            connZonImgUrl = if (!isCustomizingCountry ||
                !zoneCode.equals(connZonCode, ignoreCase=true)
            ) {
                connZonImgUrl
            } else {
                ""
            }
        }

        if (!TextUtils.isEmpty(connZonImgUrl)) {
            loadImageUrl(view, connZonImgUrl)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
            return false
        }
        return true
    }

    @BindingAdapter(value = ["loadVipCodeEnum"])
    @JvmStatic
    fun loadVipCodeBadge(view: ImageView, vipCodeEnum : Int): Boolean {
        if (SessionManager.getInstance(view.context) != null
            && SessionManager.getInstance(view.context).getApplicationStatus() != null) {
            // No status meta or no matching enum code yields "", which hides the view below.
            var url : String? = getUrlByVipCodeEnum(view.context, vipCodeEnum)
            LogUtil.logDebug("o", "loadVipCodeEnumUrl url[" + url + "]")
            if (!TextUtils.isEmpty(url)) {
                view.setVisibility(View.VISIBLE)
                Glide.with(view.context)
                    .load(url)
                    .into(view)
            } else {
                view.setVisibility(View.GONE)
                return false
            }
            return true
        }

        view.visibility = View.GONE
        return false
    }

    @BindingAdapter(value = ["preferZonImgCode", "connZonImgUrl", "connZonCode"])
    @JvmStatic
    fun loadPreferredZoneImage(view: ImageView, preferZonImgUrl: String?, connZonImgUrl: String?, connZonCode: String?): Boolean {
        // The preferred image wins when present; otherwise the connected-zone URL decides
        // visibility and the return value.
        if (!TextUtils.isEmpty(preferZonImgUrl)) {
            loadImageUrl(view, preferZonImgUrl)
            view.visibility = View.VISIBLE
            return true
        }
        else
        {
            return loadConnZonImage(view, connZonImgUrl)
        }
    }

    @BindingAdapter(value = ["vipCode"])
    @JvmStatic
    fun loadVipBadge(view: ImageView, vipCode: String?): Boolean {
        if (SessionManager.getInstance(view.context) != null
            && SessionManager.getInstance(view.context).getApplicationStatus() != null) {
            // The view stays visible only when a badge URL is found for the code in the status
            // meta.
            val vipImgUrl: String? = VipCodeUtils.getBadgeImageUrl(vipCode, SessionManager.getInstance(view.context).getApplicationStatus().meta)
            if (!TextUtils.isEmpty(vipImgUrl)) {
                loadImageUrl(view, vipImgUrl)
                view.visibility = View.VISIBLE
                return true
            }
        }

        view.visibility = View.GONE
        return false
    }

    //응원 코드를 통해서 응원 뱃지 이미지를 조회한다.
    @JvmStatic
    fun loadFanCodeImage(view: ImageView, fanCodeList: List<String?>?, position: Int): Boolean {

        if(fanCodeList!=null && !fanCodeList.isEmpty()) {

            // Counts back from the end of the list: with 5 codes, position 3 reads index 4 and
            // position 1 reads index 2. With 2 codes, position 1 gives -1 and the view is hidden.
            val fanCodePosition: Int = fanCodeList.size - 1 - (3 - position)

            if(fanCodePosition >=0 ) {

                val fanCode = fanCodeList[fanCodePosition]

                if (SessionManager.getInstance(view.context) != null
                    && SessionManager.getInstance(view.context)
                        .getApplicationStatus() != null
                ) {
                    val meta = SessionManager.getInstance(view.context)
                        .getApplicationStatus().meta
                    val fanImgUrl = if (fanCode != null && fanCode.isNotEmpty() && meta !== null) {
                        // The fan badge map is filled from the status meta the first time it is
                        // found empty; lookups use the uppercased code.
                        if (VipCodeUtils.getFanBadgeMap().isEmpty()) {
                            VipCodeUtils.loadBadgeCodes(meta)
                        }
                        if (VipCodeUtils.getFanBadgeMap().containsKey(fanCode.uppercase())) {
                            VipCodeUtils.getFanBadgeMap().get(
                                fanCode.uppercase()
                            )?.imgUrl ?: ""
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    if (!TextUtils.isEmpty(fanImgUrl)) {
                        loadImageUrl(view, fanImgUrl)
                        view.visibility = View.VISIBLE
                        return true
                    }
                }
            }
        }

        view.visibility = View.GONE
        return false
    }

    @BindingAdapter(value = ["loadImageAsGif"])
    @JvmStatic
    fun loadGifResource(view: ImageView, resId: Int) {
        Glide.with(view.context)
            .asGif()
            .load(resId)
            .into(object : ImageViewTarget<GifDrawable>(view) {
                override fun setResource(resource: GifDrawable?) {
                    try {
                        // Restarting from the first frame each time the resource is set makes a
                        // rebound view replay the animation. Any exception, including a null
                        // resource hitting !!, is printed and the drawable is still set.
                        if (resource!!.isRunning) {
                            resource.stop()
                        }
                        resource.startFromFirstFrame() // 애니메이션 재시작
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    view.setImageDrawable(resource)
                }
            })
    }

    @BindingAdapter("cardImage")
    @JvmStatic
    fun loadCardImage(view: ImageView, ifmeCard: IfmeCard?) {
        // A null card or a null capture path only logs and leaves the view as it was.
        if (ifmeCard != null && ifmeCard.captureImagePath != null) {
            val photoFile = File(ifmeCard.captureImagePath!!)

            LogUtil.logDebug("o", "image from file : " + photoFile.exists() + " : " + ifmeCard.captureImagePath)
            // The captured file takes priority. The avatar URL is used only when the file is
            // missing and the URL starts with "https"; otherwise no load happens.
            if (photoFile.exists()) {
                Glide.with(view.context)
                    .asDrawable()
                    .load(photoFile)
                    .into(object : ImageViewTarget<Drawable>(view) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            LogUtil.logDebug("o", "Glide:onResourceReady")
                            // The view target ties the request to the view, so a new bind cancels
                            // the previous load and a cleared load removes the image.
                            super.onResourceReady(resource, transition)
                            // The view is made visible only after a successful load; nothing here
                            // hides it on failure.
                            view.visibility = View.VISIBLE
                        }

                        // Sets the drawable directly; Glide calls this with null when the request
                        // is cleared, which empties the view.
                        override fun setResource(resource: Drawable?) {
                            view.setImageDrawable(resource)
                        }
                    })
                return
            } else if (ifmeCard.avatarImageUrl != null && ifmeCard.avatarImageUrl!!
                    .startsWith("https")
            ) {
                LogUtil.logDebug("o", "image from url : " + ifmeCard.avatarImageUrl)
                Glide.with(view.context)
                    .asDrawable()
                    .load(ifmeCard.avatarImageUrl)
                    .into(object : ImageViewTarget<Drawable>(view) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            LogUtil.logDebug("o", "Glide:onResourceReady")
                            super.onResourceReady(resource, transition)
                            view.visibility = View.VISIBLE
                        }

                        override fun setResource(resource: Drawable?) {
                            view.setImageDrawable(resource)
                        }
                    })
            }
        } else {
            LogUtil.logDebug("o", "loadCardImage : path is null")
        }
    }

    private fun getUrlByVipCodeEnum(context: Context?, vipCodeEnum: Int): String? {
        var url: String? = ""
        LogUtil.logDebug("o","getUrlByVipCodeEnum vipCodeEnum[" + vipCodeEnum + "]")

        // 뱃지 BG 이미지
        if (SessionManager.getInstance(context) != null && SessionManager.getInstance(context).getApplicationStatus() != null) {
            val meta = SessionManager.getInstance(context)
                .getApplicationStatus().meta
            var vipItem: ApplicationStatusInfo.CodeItem? = null
            if (meta != null) {

                // Keeps the first item whose enum code matches; later duplicates are ignored.
                for (item in meta.vipCode) {
                    if (vipItem
                        == null && item.enumCode == vipCodeEnum
                    ) vipItem = item
                }
                if (vipItem != null) {
                    LogUtil.logDebug("o","getUrlByVipCodeEnum meta.vipCode [" + vipItem + "]")
                    url = vipItem.imgUrl
                }
            }
        }

        // Returns "" when there is no session, status, meta or match, or the matched item's
        // imgUrl, which may itself be null.
        return url
    }

    @JvmStatic
    fun loadRoundedImageDp(view: ImageView, imageUrl: String?, roundRadius: Int, useDefault: Drawable?, resourceDefault: Drawable?, enableAlpha : Boolean) {
        LogUtil.logDebug("o", "imageUrl: ${imageUrl}")
        // Converts the dp radius through toRadiusPx first; the rest is handled by
        // loadRoundedImage.
        loadRoundedImage(view, imageUrl, toRadiusPx(view, roundRadius), useDefault, resourceDefault, enableAlpha)
    }
}
