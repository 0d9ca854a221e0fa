/*
 * Checks that a folder row's background color depends on whether the bound folderId matches the
 * folder item's id, and that the row shows the folder's name and count. The same binding is
 * rebound with a different folderId to show the background switch.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.GalleryLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderItemBindingTest {

    @Test
    public void selectedFolderRowGetsItsOwnBackgroundAndShowsTheCount() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.item_folder_info, null, false);
        FolderItemBinding binding = new FolderItemBinding(null, view);

        // Folder id 5 matches folderId 5 and selects the first color. The count 3 is shown as the
        // text "3".
        binding.setFolderItem(new GalleryLoader.Folder(5L, "Camera", 3));
        binding.setFolderId(5L);
        binding.executePendingBindings();
        // The background is read as a ColorDrawable, so the binding must set a plain color.
        assertEquals(context.getColor(R.color.color_7f0600ba), ((ColorDrawable) view.getBackground()).getColor());
        assertEquals("3", binding.folderCountText.getText().toString());
        assertEquals("Camera", binding.folderTitleText.getText().toString());

        // Only folderId changes. Id 6 no longer matches folder 5, so the other color applies.
        binding.setFolderId(6L);
        binding.executePendingBindings();
        assertEquals(context.getColor(R.color.color_7f0600f0), ((ColorDrawable) view.getBackground()).getColor());
    }
}
