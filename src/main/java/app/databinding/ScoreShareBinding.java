/*
 * Declares the views of a karaoke score board dialog: the score image, song title, artist, time,
 * logo, and the save and share buttons. It also holds a ScoreActionListener variable that a
 * subclass sets through the abstract setShareItem. inflate builds the layout through the data
 * binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.KaraokeScoreBoardDialog;

public abstract class ScoreShareBinding extends ViewDataBinding {
  public final LinearLayout boardRoot;

  public final Button btnSave;

  public final Button btnShare;

  public final RelativeLayout contents;

  public final LinearLayout imgLogo;

  public final ImageView imgScore;

  public final LinearLayout llBtn;

  public final TextView tvArtist;

  public final TextView tvSongTitle;

  public final TextView tvTime;

  /**
   * Null by default.
   */
  public KaraokeScoreBoardDialog.ScoreActionListener mShareItem;

  public ScoreShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boardRoot, Button btnSave, Button btnShare, RelativeLayout contents,
      LinearLayout imgLogo, ImageView imgScore, LinearLayout llBtn, TextView tvArtist,
      TextView tvSongTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardRoot = boardRoot;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.contents = contents;
    this.imgLogo = imgLogo;
    this.imgScore = imgScore;
    this.llBtn = llBtn;
    this.tvArtist = tvArtist;
    this.tvSongTitle = tvSongTitle;
    this.tvTime = tvTime;
  }

  public abstract void setShareItem(KaraokeScoreBoardDialog.ScoreActionListener shareItem);

    /**
     * Inflates the score board layout with the given parent. When attachToRoot is false the caller
     * adds the returned root itself, and the null component selects the default binding component.
     */
    public static ScoreShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_karaoke_score_board, root, attachToRoot, null);
    }
}
