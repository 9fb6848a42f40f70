/*
 * Holds a name and a score for ScoreStore.getSlot to hand out; a new entry starts with a null name
 * and a score of 0.
 */
package unnamed;

/**
 * One slot of the score table.
 */
public final class RankEntry
{
	private String name;
	private int score;

	public final String getName()
	{
		return name;
	}

	public final void setName(String name)
	{
		this.name = name;
	}

	public final int getScore()
	{
		return score;
	}

	public final void setScore(int score)
	{
		this.score = score;
	}
}
