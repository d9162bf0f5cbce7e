package detection;

import geometry.BoundingBox;

/**
 * One detected card: the class index into app.cards.Deck's ordered cards, its score and its box.
 */
public final class TensorItem {
    private final int classIndex;
    private final float score;
    private final BoundingBox box;

    public TensorItem(int classIndex, float score, BoundingBox box) {
        this.classIndex = classIndex;
        this.score = score;
        this.box = box;
    }

    public final int getClassIndex() {
        return classIndex;
    }

    public final float getScore() {
        return score;
    }

    public final BoundingBox getBox() {
        return box;
    }

    public final BoundingBox getBoundingBox() {
        return box;
    }
}
