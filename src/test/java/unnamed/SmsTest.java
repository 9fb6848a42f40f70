package unnamed;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The gift offer over SMS, with the switchboard stand-in answering.
 */
public class SmsTest extends GameRun
{
	/**
	 * Prefix of the notice shown after a send succeeds; later dialogs are told apart from it by
	 * this prefix.
	 */
	static final String SENT = "\u0110\u00e3 g\u1eedi tin nh\u1eafn x\u00e1c nh\u1eadn th\u00e0nh c\u00f4ng l\u00ean t\u1ed5ng \u0111\u00e0i.";

	/** Opens the offer from the menu's gift row. */
	static void offer() throws Exception
	{
		final MainMenuScreen menu = (MainMenuScreen) screen();
		press(DOWN);
		// FIRE must wait until selectedIndex reads 1, or it would open whatever row 0 holds
		// instead of the gift row.
		await("the gift row", () -> (Integer) field(menu, "selectedIndex") == 1);
		press(FIRE);
		await("the offer", () -> dialogText() != null);
		assertTrue(dialogText().startsWith("C\u01a1 h\u1ed9i nh\u1eadn ngay c\u00e1c ph\u1ea7n qu\u00e0 h\u1ea5p d\u1eabn."));
	}

	/** Takes the offer, closes the sent notice and waits for the switchboard's reply. */
	static void request(String outcome) throws Exception
	{
		// Switchboard reads this property only when it takes the text, so it must be set before
		// offer; "1" gives a winning reply and anything else gives 0.
		System.setProperty("switchboard.outcome", outcome);
		offer();
		press(LEFT_SOFT);
		await("the sent notice", () -> dialogText() != null && dialogText().startsWith(SENT));
		press(LEFT_SOFT);
		await("the reply", () -> dialogText() != null && !dialogText().startsWith(SENT));
		assertEquals("Ch\u01a1i", GameCanvas2.overlay.softKeyLeft.label);
	}

	/** Plays the offered game up to its first shot. */
	static GameScreen2 playGift() throws Exception
	{
		press(LEFT_SOFT);
		await("the gift game's notice", () -> screen() instanceof GameScreen2 && dialogText() != null);
		assertTrue(dialogText().startsWith("B\u1ea1n c\u00f3 5 l\u1ea7n b\u1eafn"));
		assertTrue(GameCanvas2.giftGame);
		press(LEFT_SOFT);
		return (GameScreen2) screen();
	}

	@Test
	public void declinedOfferClosesAndTheMenuGoesOn() throws Exception
	{
		offer();
		press(RIGHT_SOFT);
		await("the offer to close", () -> GameCanvas2.overlay == null);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void requestIsSentAndTheReplyCanBeDeclined() throws Exception
	{
		request("0");
		assertTrue(dialogText().startsWith("B\u1ea1n c\u00f3 5 l\u01b0\u1ee3t b\u1eafn"));
		press(RIGHT_SOFT);
		await("the reply to close", () -> GameCanvas2.overlay == null);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void aWinningPlayPullsTheShotInAndSendsTheCodeBack() throws Exception
	{
		request("1");
		final GameScreen2 game = playGift();
		assertEquals(1, GameCanvas2.giftOutcome);
		assertEquals(10, GameScreen2.getLevel(game).getValue());
		await("the 30-second timer", () -> (Byte) field(game, "state") == 3);
		assertEquals(30, field(field(game, "counter"), "limit"));

		// Fires only at slots 10 to 13 or 19 to 22; a winning outcome must still leave the landing
		// slot in the hit zone.
		shootWhen(game, slot -> slot >= 10 && slot < 14 || slot > 18 && slot <= 22);
		assertTrue("pulled in", MovingTarget.isHitZone((Integer) field(game, "targetSlot")));
		paint();
		await("the marker", () -> (Byte) field(game, "state") == 4);
		String code = GameCanvas2.prizeCode;
		int printed = output.length();
		press(FIRE);
		await("the sent notice", () -> dialogText() != null && dialogText().startsWith(SENT));
		assertTrue(output.toString().indexOf("BANCUNG CODE " + code, printed) > 0);
		press(LEFT_SOFT);
		await("the menu", () -> screen() instanceof MainMenuScreen && GameCanvas2.overlay == null);
	}

	@Test
	public void aLosingPlayPushesTheShotOutAndEndsWithoutSending() throws Exception
	{
		request("0");
		final GameScreen2 game = playGift();
		// Aims only at hit-zone slots, and the losing outcome must still land the shot outside.
		shootWhen(game, slot -> MovingTarget.isHitZone(slot));
		assertFalse("pushed out", MovingTarget.isHitZone((Integer) field(game, "targetSlot")));
		// Four more shots use up the five the notice grants, which leads to the end marker, state
		// 5.
		for(int i = 0; i < 4; i++)
			shootWhen(game, slot -> true);
		await("the end marker", () -> (Byte) field(game, "state") == 5);
		int printed = output.length();
		press(FIRE);
		await("the menu", () -> screen() instanceof MainMenuScreen && GameCanvas2.overlay == null);
		// Gives a late send time to print before the test checks that nothing went out.
		Thread.sleep(300L);
		assertEquals("nothing sent", -1, output.toString().indexOf("BANCUNG", printed));
	}

	@Test
	public void aFailedSendShowsTheFailureNotice() throws Exception
	{
		// Sends directly with an empty number, without the menu, and expects the failure notice
		// rather than the sent notice.
		SmsListener.sendSms("", "BANCUNG START 5432", new CloseGiftDialogAction(null));
		await("the failure notice", () -> dialogText() != null);
		assertTrue(dialogText().startsWith("G\u1eedi tin nh\u1eafn kh\u00f4ng th\u00e0nh c\u00f4ng."));
		press(LEFT_SOFT);
		await("the notice to close", () -> GameCanvas2.overlay == null);
	}
}
