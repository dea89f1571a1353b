package com.mivorio.dev395236.app377174;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the share intent, the apps that take it and their usage history, one instance per
 * history file. Each use is kept as a line "component time weight" in the history file.
 */
public final class ShareIntentFactory implements ShareAvailabilityCheck {
    /**
     * Guarded by its own lock in getInstance; keyed by history file name, so each file has exactly
     * one factory.
     */
    static final Map instances = new HashMap();

    private final Context context;
    private final String historyFileName;
    private final Intent shareIntent;
    private final RankingStrategy rankingStrategy = new WeightedRankingStrategy(this, (byte) 0);
    /**
     * Refilled on each getRankedActivities call; createIntent indexes into whatever the latest
     * call left here.
     */
    private final List activities = new ArrayList();
    /**
     * Grows by one record per share and is never trimmed, so the history file grows with every
     * use.
     */
    private final List records = new ArrayList();

    ShareIntentFactory(final Context context, final String historyFileName) {
        this.context = context;
        this.historyFileName = historyFileName;
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
        // Read once per instance; since instances are cached per file name, the file is read once
        // per process.
        readHistory();
    }

    public static ShareIntentFactory getInstance(final Context context, final String historyFileName) {
        synchronized (instances) {
            ShareIntentFactory factory = (ShareIntentFactory) instances.get(historyFileName);
            if (factory == null) {
                // The application context is kept, so the cached factory does not hold on to the
                // caller's activity.
                factory = new ShareIntentFactory(context.getApplicationContext(), historyFileName);
                instances.put(historyFileName, factory);
            }
            return factory;
        }
    }

    /**
     * @return the apps that take the share intent (WeightedResolveInfo), most used first
     */
    public List getRankedActivities() {
        activities.clear();
        final List infos = context.getPackageManager().queryIntentActivities(shareIntent, 0);
        for (int i = 0; i < infos.size(); i++) {
            activities.add(new WeightedResolveInfo(this, (ResolveInfo) infos.get(i)));
        }
        rankingStrategy.updateWeights(activities, records);
        return activities;
    }

    @Override
    public boolean isAvailable() {
        // Asks the package manager on every call; the result is not cached.
        return !context.getPackageManager().queryIntentActivities(shareIntent, 0).isEmpty();
    }

    /**
     * Records the use of the app at the given index of the last ranking.
     * @return the share intent aimed at that app, or null for an index outside the ranking
     */
    public Intent createIntent(final int index) {
        // The index refers to the last ranking; before any ranking the list is empty, so every
        // index gives null.
        if (index < 0 || index >= activities.size()) {
            return null;
        }
        final ResolveInfo info = ((WeightedResolveInfo) activities.get(index)).resolveInfo;
        final ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        // Each use weighs 1.0 and is stamped with wall-clock milliseconds.
        records.add(new UsageRecord(component, System.currentTimeMillis(), 1.0f));
        // The whole history is rewritten on each use rather than appended.
        writeHistory();
        // A copy, so aiming it at one app leaves the shared share intent untargeted.
        final Intent intent = new Intent(shareIntent);
        intent.setComponent(component);
        return intent;
    }

    private void readHistory() {
        try {
            final BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.openFileInput(historyFileName), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Only lines of exactly three fields split on single spaces are used, e.g.
                    // "pkg/.Act 123 1.0"; any other line is skipped.
                    final String[] fields = line.split(" ");
                    if (fields.length == 3) {
                        // A bad number ends reading here; records after it are lost once the next
                        // use rewrites the file.
                        final UsageRecord record = new UsageRecord(
                            fields[0], Long.parseLong(fields[1]), Float.parseFloat(fields[2]));
                        // A record whose activity came out null is dropped.
                        if (record.activity != null) {
                            records.add(record);
                        }
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // No history yet.
        } catch (NumberFormatException e) {
            // A damaged history starts over from what was read.
        }
    }

    private void writeHistory() {
        try {
            final Writer writer = new OutputStreamWriter(
                context.openFileOutput(historyFileName, Context.MODE_PRIVATE), "UTF-8");
            try {
                for (int i = 0; i < records.size(); i++) {
                    final UsageRecord record = (UsageRecord) records.get(i);
                    // One line per record, in the three-field form readHistory accepts.
                    writer.write(record.activity.flattenToString() + " " + record.time + " " + record.weight + "\n");
                }
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            // The use still counts for this run.
        }
    }
}
