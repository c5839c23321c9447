/*
 * Shares the previewed song through the system chooser, passing a content URI for its file along
 * with read permission.
 */
package app.editor.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    @Override
    public final void onClick(View view) {
        SongPreviewActivity activity = this.activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("audio/*");
        File file = new File(activity.song.getPath());
        Context appContext = activity.getApplicationContext();
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared in the manifest, or getUriForFile throws IllegalArgumentException.
        Uri caption = FileProvider.getUriForFile(activity, appContext.getPackageName() + ".fileprovider", file);
        intent.putExtra("android.intent.extra.STREAM", caption);
        // This flag lets the receiving app read the content URI without having storage access of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser title comes from the share_audio string resource.
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_audio)));
    }

    public ShareClickListener(SongPreviewActivity activity) {
        this.activity = activity;
    }
}
