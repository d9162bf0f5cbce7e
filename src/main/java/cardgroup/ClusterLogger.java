/*
 * Implements ClusterListener by sending text to Logger2 and bitmaps to a trace directory, each
 * behind its own switch fixed at construction. Grouping, joining and summary output all go through
 * formatCards, which turns lists of card indices into joined face symbols with CardLabelMapper.
 * Saved bitmaps get names from one running counter, so files sort in the order they were saved.
 */
package cardgroup;

import android.app.Application;
import android.graphics.Bitmap;

import imaging.ImageWriter;

import card.cluster.Card;
import card.cluster.CardGrouping;

import logging.Logger2;

import detection.CardDetectionResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClusterLogger implements ClusterListener {

    private final Application application;
    private final boolean tracingEnabled;
    private final boolean loggingEnabled;
    /**
     * Shared by every saveBitmap call and never reset, not even by clearTraces, so numbering keeps
     * rising across clears.
     */
    private final AtomicInteger frameCounter;
    private final File traceDir;

    public ClusterLogger(Application application, boolean tracingEnabled, boolean loggingEnabled) {
        Intrinsics.checkNotNullParameter(application, "app");
        this.application = application;
        this.tracingEnabled = tracingEnabled;
        this.loggingEnabled = loggingEnabled;
        this.frameCounter = new AtomicInteger();
        // Traces go into a "tracing" folder inside the first external media directory. The path is
        // built even when tracing is off, but the folder is only created when it is on.
        this.traceDir = new File(application.getExternalMediaDirs()[0] + File.separator + "tracing" + File.separator);
        if (isTracingEnabled()) {
            // mkdir creates only the last directory, so the media directory must already exist.
            traceDir.mkdir();
        }
    }

    public boolean isTracingEnabled() {
        return tracingEnabled;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    // Prefixes the given name with a zero-padded running number, e.g. "007_name".
    private final String nextTraceName(String prefix) {
        String format = "%03d";
        // incrementAndGet runs before formatting, so the first name is "001_prefix". Numbers above
        // 999 are not cut, so the thousandth name is "1000_prefix".
        Object[] args = new Object[]{frameCounter.incrementAndGet()};
        String counter = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(counter, "format(format, *args)");
        return counter + "_" + prefix;
    }

    private final String formatCards(List group, List cards) {
        // Labels are joined with no separator and no limit. For example, group [0, 2] with cards
        // labelled "A", "K", "Q" gives "AK".
        return CollectionsKt.joinToString(group, "", "", "", -1, "...", new CardLabelMapper(cards));
    }

    @Override
    public void onCardPairDistance(Card card1, Card card2, double distance) {
        Intrinsics.checkNotNullParameter(card1, "card1");
        Intrinsics.checkNotNullParameter(card2, "card2");
        if (isLoggingEnabled()) {
            Logger2.INSTANCE.log("Grouping [" + card1.getFace().getSolidSymbol() + "," + card2.getFace().getSolidSymbol() + "] with distance " + distance);
        }

    }

    @Override
    public void saveBitmap(Bitmap bitmap, String prefix) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(prefix, "label");
        if (isTracingEnabled()) {
            // Runs only when tracing is on, so the counter only advances for bitmaps that are
            // actually passed to ImageWriter.
            ImageWriter.save(bitmap, traceDir, nextTraceName(prefix));
        }
    }

    @Override
    public void clearTraces() {
        if (isTracingEnabled()) {
            // The directory is deleted with its contents and then created again empty, so later
            // saveBitmap calls still have a target.
            kotlin.io.FilesKt.deleteRecursively(traceDir);
            traceDir.mkdir();
        }
    }

    @Override
    public void logTensorItems(CardDetectionResult tensorItems) {
        Intrinsics.checkNotNullParameter(tensorItems, "tensorItems");
        if (isLoggingEnabled()) {
            // Items are sorted with ClassIndexComparator and then joined with "," using
            // TensorItemFormatter. The sorted copy is a new list, so the result's own item order
            // is untouched.
            List sorted = CollectionsKt.sortedWith(tensorItems.getItems(), new ClassIndexComparator());
            Logger2.INSTANCE.log(CollectionsKt.joinToString(sorted, ",", "", "", -1, "...", TensorItemFormatter.INSTANCE));
        }

    }

    @Override
    public void logGrouping(List group, List cards) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        // A null group is skipped without output, but a null cards list still throws.
        if (isLoggingEnabled() && group != null) {
            Logger2.INSTANCE.log("Grouping [" + formatCards(group, cards) + "]");
        }

    }

    @Override
    public void logJoining(List g1, List g2, List cards) {
        Intrinsics.checkNotNullParameter(g1, "g1");
        Intrinsics.checkNotNullParameter(g2, "g2");
        Intrinsics.checkNotNullParameter(cards, "cards");
        if (isLoggingEnabled()) {
            Logger2.INSTANCE.log("Joining " + formatCards(g1, cards) + " and " + formatCards(g2, cards));
        }

    }

    @Override
    public void logGroupSummary(CardGrouping cardGrouping, List cards) {
        Intrinsics.checkNotNullParameter(cardGrouping, "cardGrouping");
        Intrinsics.checkNotNullParameter(cards, "cards");
        if (isLoggingEnabled()) {
            // This local class captures cards and the enclosing logger, so every group in the
            // summary is formatted with the same formatCards as the other log lines.
            final class GroupLabeler extends Lambda implements Function1 {
                public final CharSequence formatGroup(List it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return formatCards(it, cards);
                }

                @Override
                public Object invoke(Object group) {
                    return formatGroup((List) group);
                }

                GroupLabeler() {
                    super(1);
                }
            }

            // Unlike the cards inside one group, which are joined with no separator, groups are
            // separated by ", ".
            String grouping = CollectionsKt.joinToString(cardGrouping.getGroups(), ", ", "", "", -1, "...", new GroupLabeler());
            Logger2.INSTANCE.log("Groups [" + grouping + "] with average distance " + cardGrouping.averageDistance());
        }

    }

}
