/*
 * Hands the editable invite text to one chosen app, or copies it to the clipboard. onCreate binds
 * the views and wires the back arrow. Each share method passes a package name and a display name
 * to shareTo, which builds a plain-text send intent aimed at that package.
 */
package com.zenritec.view.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;

/**
 * Sends the invite text in shareableText to WhatsApp, Facebook or Twitter, or copies it.
 */
public class ReferActivity extends AppCompatActivity {
    @BindView(R.id.backInvite)
    ImageView backInvite;
    @BindView(R.id.shareableText)
    EditText shareableText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        // Binding has to follow setContentView so the annotated fields find their views; if the
        // order were swapped, backInvite would still be null when the next line sets its listener.
        ButterKnife.bind(this);
        backInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    void onWhatsappClick() {
        shareTo("com.whatsapp", "WhatsApp");
    }

    void onfbClick() {
        shareTo("com.facebook.katana", "Facebook");
    }

    void onTwitter() {
        shareTo("com.twitter.android", "Twitter");
    }

    void onCopyText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read at the moment of the click, so any edits the user made in the field are
        // what gets copied. "invite" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", shareableText.getText().toString()));
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    private void shareTo(String appPackage, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage aims the send at that one app instead of the system chooser. When the app is
        // missing, startActivity throws ActivityNotFoundException, and the catch shows a toast
        // made from appName.
        intent.setPackage(appPackage);
        intent.putExtra(Intent.EXTRA_TEXT, shareableText.getText().toString());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
