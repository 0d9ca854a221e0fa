package listener;

/**
 * Receives the point shop's result: whether the purchase succeeded, and the stone and point amounts.
 */
public interface PointShopResultListener<A, B, C, R> {
    R accept(A purchased, B stoneAmount, C pointAmount) throws Exception;
}
