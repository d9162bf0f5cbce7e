package resources;

/**
 * Two compile-time int constants, which are inlined into every class that reads them.
 */
public abstract class ResourceIds {

    public static final int dialogTitleId = 2131034191;
    public static final int dialogMessageId = 2131034206;
}
