/*
 * A LongPredicate that accepts only the uid fixed at construction, comparing by primitive
 * equality.
 */
package vote;

import java.util.function.LongPredicate;

public final class UidPredicate implements LongPredicate
{
    public final long uid;

    public UidPredicate(final long uid)
    {
        this.uid = uid;
    }

    @Override
    public final boolean test(final long uid)
    {
        return uid == this.uid;
    }
}
