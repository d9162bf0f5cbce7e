/*
 * Hands out the default FirebaseFirestore and FirebaseStorage instances. getInstance returns the
 * default app's instances, so repeated calls yield the same objects.
 */
package di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FirebaseModule {
    /**
     * Static companion holder that carries no state and has no members besides its constructors.
     */
    public static final CompanionObject COMPANION = new CompanionObject(null);

    public final FirebaseFirestore firestore() {
        FirebaseFirestore instance = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    public final FirebaseStorage storage() {
        FirebaseStorage instance = FirebaseStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    public static final class CompanionObject {
        private CompanionObject() {
        }

        /**
         * Ignores the marker argument and only runs the private constructor.
         */
        public CompanionObject(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
