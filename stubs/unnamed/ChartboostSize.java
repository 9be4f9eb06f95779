package unnamed;

/** Stand-in for Chartboost's ad sizes. */
public enum ChartboostSize {
    LARGE, SMALL
}
