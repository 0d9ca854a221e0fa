/*
 * Wraps one int status value with a readable toString; nothing here limits the range of the value.
 */
package vote;

public class VoteStatus
{
    public int mValue;

    public VoteStatus(final int value) {
        mValue = value;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("VoteStatus");
        sb.append("{");
        sb.append("mValue=").append(mValue);
        sb.append('}');
        return sb.toString();
    }
}
