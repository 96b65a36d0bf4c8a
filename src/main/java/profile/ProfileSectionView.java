package profile;

import adapter.ItemHolder;
import android.view.View;

/** The row holder of a profile list section. */
public abstract class ProfileSectionView extends ItemHolder<ProfileSection> {
    public ProfileSectionView(View itemView) {
        super(itemView);
    }
}
