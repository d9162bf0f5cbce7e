/*
 * Models an odds outcome as one of two nested variants: Failure wraps a Throwable and Success
 * wraps any Object. The private constructor means only the nested classes can extend it. Each
 * variant bases toString, equals and hashCode on its single field.
 */
package app.sharing;

public abstract class OddsResult  {

    private OddsResult() {

    }

    public static final class Failure extends OddsResult {
        private final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }


        @Override
        public String toString() {
            return "Failure(throwable=" + this.throwable + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            // Equality depends only on the wrapped throwable, compared through Intrinsics.areEqual.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, ((Failure) other).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable throwable = this.throwable;
            // A null throwable hashes to 0, which agrees with equals, where Intrinsics.areEqual
            // counts two nulls as equal.
            return throwable == null ? 0 : throwable.hashCode();
        }
    }

    public static final class Success extends OddsResult {
        private final Object data;

        public Success(Object data) {
            this.data=data;
        }

        public final Object getData() {
            return this.data;
        }


        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on
            // this.data, so Success(null) equals Success(null).
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((Success) other).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object data = this.data;
            // Hashing the wrapped data keeps equal Success values in the same hash bucket.
            return data == null ? 0 : data.hashCode();
        }
    }
}
