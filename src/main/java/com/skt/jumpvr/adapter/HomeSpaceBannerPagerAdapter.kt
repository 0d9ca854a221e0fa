/*
 * Supplies page views to a rolling banner pager, one per HomeSpaceBanner in the list given to the
 * base class. instantiateItem stores its container before it delegates to the base class.
 * createBannerView inflates each page against the last stored container, which is null until
 * instantiateItem has run. Each page is bound to the lifecycle owner, the click listener and its
 * banner, then gets a clipped thumbnail over a rounded background tinted with the banner's colour.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skt.jumpvr.R
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.util.WeakDelegate
import com.skt.jumpvr.util.ViewBindingUtils
import app.databinding.ItemSpaceBannerViewPagerBinding
import pyxis.uzuki.live.rollingbanner.RollingViewPagerAdapter

class HomeSpaceBannerPagerAdapter(
    context : Context,
    lifeCycleOwner : LifecycleOwner,
    list : ArrayList<HomeSpaceBanner>,
    private val clickable: Boolean,
    val listener: OnBannerClickListener
) : RollingViewPagerAdapter(context, list) {

    interface OnBannerClickListener {
        fun onBannerClick(bannerInfo : HomeSpaceBanner)
    }

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Holds only the binding of the most recently created page; each createBannerView call
     * replaces it.
     */
    var binding: ItemSpaceBannerViewPagerBinding? = null

    /** The banners this adapter pages through (the list the base class holds as protected items). */
    @Suppress("UNCHECKED_CAST")
    val banners: List<HomeSpaceBanner>
        get() = items as List<HomeSpaceBanner>

    private val owner by WeakDelegate<LifecycleOwner>(lifeCycleOwner)

    private var viewGroup by WeakDelegate<ViewGroup?>(null)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        viewGroup = container
        return super.instantiateItem(container, position)
    }

    override fun createBannerView(position: Int, item: Any): View {

        val data = item as HomeSpaceBanner
        binding = ItemSpaceBannerViewPagerBinding.inflate(
            inflater,
            viewGroup,
            false
        )
        val view: ItemSpaceBannerViewPagerBinding = binding!!

        val imageView: ImageView = view.bannerImage
        val context: Context = imageView.context

        with(view) {

            this.lifecycleOwner = owner
            this.listener = this@HomeSpaceBannerPagerAdapter.listener
            // A page is unclickable only when clickable is false and the list does not hold
            // exactly one banner. For example, clickable false with three banners disables taps,
            // while a single banner stays clickable.
            if (!clickable && items.count() != 1) {
                bannerImage.setOnClickListener(null)
                bannerImage.isClickable = false
            } else {
                bannerImage.setOnClickListener(
                    AlarmButtonClickListener(
                        this@HomeSpaceBannerPagerAdapter,
                        data, 2
                    )
                )
                bannerImage.isClickable = true
            }
            // The bound banner comes from items[position], while the image and the tint use the
            // item argument.
            this.banner = items[position] as HomeSpaceBanner

            ViewBindingUtils.loadClippedImage(imageView, data.thumbnailUrl, context.resources.getDimension(R.dimen.space_banner_corner_radius_medium), null, null)

            try {
                val gradient : GradientDrawable? = ContextCompat.getDrawable(context, R.drawable.shape_rounded_solid) as GradientDrawable?
                gradient?.let {
                    // mutate() keeps the colour change from reaching other drawables loaded from
                    // the same resource.
                    val actual = it.mutate() as GradientDrawable
                    // bgColor is expected as hex digits without '#', so "336699" becomes
                    // "#336699". An unparsable value throws, is caught below, and leaves the image
                    // without this background.
                    actual.setColor(Color.parseColor("#" + data.bgColor))
                    imageView.background = actual
                }
            }
            catch(e : Exception) {
                //ignore
            }
        }

        return view.root
    }
}
