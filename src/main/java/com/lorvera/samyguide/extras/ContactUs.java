/*
 * Builds an email send intent with recipients, subject and body, points it at a Gmail app when one
 * is installed, and opens a system chooser titled from a string resource.
 */
package com.lorvera.samyguide.extras;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.lorvera.samyguide.R;

import java.util.List;

public class ContactUs {

    public static void contactUsEmailIntent(Activity context, String[] contactEmail, String subject, String bodyText) {
        Intent mailClient = new Intent(Intent.ACTION_SEND);
        mailClient.putExtra(Intent.EXTRA_EMAIL, contactEmail);
        mailClient.putExtra(Intent.EXTRA_SUBJECT, subject);
        mailClient.putExtra(Intent.EXTRA_TEXT, bodyText);

        mailClient.setType("text/html");
        // The second setType replaces the first, so the intent carries "message/rfc822", which
        // narrows matching activities to email clients.
        mailClient.setType("message/rfc822");

        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(mailClient, 0);
        if (!matches.isEmpty()) {
            for (ResolveInfo info : matches) {
                // Matching is case-insensitive on package or activity name; if several activities
                // match, the last one in the list sets the package.
                if (info.activityInfo.packageName.toLowerCase().contains("gmail") ||
                        info.activityInfo.name.toLowerCase().contains("gmail")) {
                    mailClient.setPackage(info.activityInfo.packageName);
                }
            }
        }

        // Once a package is set, the chooser only offers that package's activities; otherwise it
        // lists every matching app.
        context.startActivity(Intent.createChooser(mailClient, context.getString(R.string.title_select_option)));
    }

}
