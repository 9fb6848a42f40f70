/*
 * Runs the target-shooting round: a shooter fires an arrow at a target that slides up and down
 * beside a cannon, and onTick drives a state machine from intro, through a countdown cue and a
 * flashing overlay, to a ready state where shots are taken. Without a gift game the mode is
 * manual, with a per-shot timer, scoring, a two-miss game over and level-ups. In a gift game it is
 * offer mode, with five shots and a win or lose marker whose result GameCanvas2.giftOutcome steers
 * by nudging arrow speed. Static helpers let action classes reach the private level, score and
 * state.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameScreen2 extends GameScreen {

	/**
	 * The first intro tick switches this to manual or offer, depending on GameCanvas2.giftGame.
	 */
	private byte mode = MODE_AUTO;
	private static final byte MODE_AUTO = 0;
	private static final byte MODE_MANUAL = 1;
	private static final byte MODE_OFFER = 2;

	private static final byte STATE_INTRO = 0;
	private static final byte STATE_COUNTDOWN = 1;
	private static final byte STATE_MARKERS_APPEAR = 2;
	private static final byte STATE_READY = 3;
	private static final byte STATE_GIFT_WON = 4;
	private static final byte STATE_GIFT_LOST = 5;

	private byte state;
	/**
	 * delay and lastTick form a one-shot pause: onTick skips all logic until delay ms have passed
	 * since scheduleDelay, and lastTick is not advanced afterwards, so later ticks run freely.
	 */
	private long delay;
	private long lastTick;

	private Arrow arrow;
	private SpriteAnimation shooter;
	private CountdownIndicator cue;
	private AnimatedSprite cannon;
	private MovingTarget target;
	private Marker marker;
	private MessageBubble feedback;
	private Image stImage;
	private Image bgImage;
	private int frameCount;
	private boolean flashOn;
	/**
	 * Together these make the arrival check score each shot once; shotFired also hides the flying
	 * arrow after it sticks in the target.
	 */
	private boolean shotFired = false;
	private boolean resultDone = false;
	/**
	 * The arrow's vertical offset within the target image, predicted when the shot is fired, or -1
	 * for a miss.
	 */
	private int targetSlot;
	private int targetSpeed;
	/**
	 * Manual-mode tuning: roundSeconds is the shot time limit and the base of every score change,
	 * and the multipliers scale centre hits, plain hits and misses; all of them grow on each
	 * level-up.
	 */
	private int roundSeconds;
	private int hitMultiplier;
	private int centreMultiplier;
	private int penaltyMultiplier;
	private ScoreDisplay level;
	private int score = 0;
	private CountdownTimer counter;
	/**
	 * missCount counts misses in the current manual level, levelHits counts shots that struck the
	 * target, and hitCount counts finished arrow flights, which the remaining-shot icons use.
	 */
	private int missCount;
	private Random random;
	private ScorePopup popup;
	private int levelHits;
	private WavSound arSound;
	private WavSound fcSound;
	private Image shotImage;
	private int hitCount;

	public GameScreen2() {
		flashOn = false;

		bgImage = ImageLoader.load("bg");
		stImage = ImageLoader.load("st");

		// Sprites are placed relative to the screen centre; the target starts at the cannon's
		// position, and the arrow's distance argument is its horizontal gap to the target.
		shooter = new SpriteAnimation((width >> 1) - 68, (height >> 1) + 40);
		cannon = new AnimatedSprite((width >> 1) + 60, (height >> 1) - 50);
		cannon.startAnimation((byte) 1);
		target = new MovingTarget(cannon.getX(), cannon.getY(), 110);

		int arrowStartX = (width >> 1) - 42;
		int arrowY = (height >> 1) + 60;
		arrow = new Arrow(arrowStartX, arrowY, target.getX()
				- arrowStartX, 140);
		// A shot is only accepted while the arrow is in state 0; it starts at 4, and entering
		// STATE_READY switches it to 0.
		arrow.setState((byte) 4);

		cue = new CountdownIndicator(width - 32 >> 1, height - 32 >> 1);

		feedback = new MessageBubble(cannon.getX()
				- (cannon.getFrameWidth() >> 1) - 52, cannon.getY()
				- cannon.getFrameHeight(), 96);
		marker = new Marker(shooter.getX(), shooter.getY());

		roundSeconds = 10;
		hitMultiplier = 1;
		centreMultiplier = 2;
		penaltyMultiplier = 1;
		targetSpeed = 40;

		level = new ScoreDisplay(width);
		// The level counter starts at 10 in a gift game; dialogs show this value plus one.
		if (GameCanvas2.giftGame)
			level.setValue(10);
		else
			level.setValue(0);

		random = new Random(System.currentTimeMillis());

		counter = new CountdownTimer(width);

		missCount = 0;
		hitCount = 0;
		shotImage = ImageLoader.load("sa");

		popup = new ScorePopup(cannon.getX(), arrow.getY());
		// Sound clips are optional: running out of memory while loading turns sound off for the
		// whole canvas, and a null fcSound later skips both clips.
		if (GameCanvas2.soundAvailable) {
			try {
				arSound = new WavSound("/ar.wav");
				fcSound = new WavSound("/fc.wav");
			} catch (final OutOfMemoryError e) {
				GameCanvas2.soundAvailable = false;
			}
		} else {
			arSound = null;
			fcSound = null;
		}

		setState(STATE_INTRO);
	}

	/**
	 * Draws only the centred background; all sprites are drawn in paintOverlay.
	 */
	protected final void paintContent(final Graphics g) {
		g.drawImage(bgImage, width - bgImage.getWidth() >> 1, height
				- bgImage.getHeight() >> 1, 0);
	}

	protected final void paintOverlay(final Graphics g) {
		// Layers are drawn back to front, so the cue, flash and bubble sit under the sprites, and
		// the score, counter, popup and level sit on top.
		if (state == STATE_COUNTDOWN) {
			cue.draw(g);
		}
		if (state == STATE_MARKERS_APPEAR && flashOn) {
			g.drawImage(stImage, width - stImage.getWidth() >> 1, height
					- stImage.getHeight() >> 1, 0);
		}
		feedback.paint(g);
		// Remaining-shot icons, each overlapping the last by half its width: offer mode starts
		// with five at y 2 and manual with three at y 20. One fewer shows outside the countdown;
		// for example offer mode with hitCount 2 shows 3 icons during the countdown and 2 after
		// it.
		if (mode == MODE_OFFER) {
			if (state == STATE_COUNTDOWN) {
				for (int i = 0; i < 5 - hitCount; i++) {
					g.drawImage(shotImage, (shotImage.getWidth() >> 1) * i, 2,
							0);
				}
			} else {
				for (int i = 0; i < 5 - hitCount - 1; i++) {
					g.drawImage(shotImage, (shotImage.getWidth() >> 1) * i, 2,
							0);
				}
			}
		} else if (mode == MODE_MANUAL) {
			if (state == STATE_COUNTDOWN) {
				for (int i = 0; i < 3 - hitCount; i++)
					g.drawImage(shotImage, (shotImage.getWidth() >> 1) * i, 20,
							0);
			} else {
				for (int i = 0; i < 3 - hitCount - 1; i++)
					g.drawImage(shotImage, (shotImage.getWidth() >> 1) * i, 20,
							0);
			}
		}
		// Three side-by-side one-pixel lines run from just above the cannon to the target's
		// current top, two in colour 255 and the rightmost in 127.
		g.setColor(255);
		g.drawLine(cannon.getX() - 1, cannon.getY() - 10, target.getX() - 1,
				target.getY());
		g.drawLine(cannon.getX(), cannon.getY() - 10, target.getX(),
				target.getY());
		g.setColor(127);
		g.drawLine(cannon.getX() + 1, cannon.getY() - 10, target.getX() + 1,
				target.getY());
		shooter.draw(g);
		cannon.paint(g);
		target.paint(g);
		// The flying arrow is hidden once it sticks in the target, where the target draws its own
		// copy, and on both result screens.
		if (!shotFired && state != STATE_GIFT_WON && state != STATE_GIFT_LOST) {
			arrow.paint(g);
		}
		if (state == STATE_GIFT_WON || state == STATE_GIFT_LOST) {
			marker.paint(g);
		}
		if (mode == MODE_MANUAL) {
			TextWrapper.plainFont.drawText(g, "" + score, 2, 2, 0);
		}
		if (mode != MODE_AUTO) {
			counter.paint(g);
		}
		popup.paint(g);
		if (!GameCanvas2.giftGame) {
			level.draw(g);
		}
	}

	/**
	 * Result screens keep a single centre soft key, which runs FinishGiftAction.
	 */
	private void buildButtons() {
		softKeyLeft = null;
		softKeyRight = null;
		softKeyCenter = new MenuItem("Ti\u1ebfp t\u1ee5c",
				new FinishGiftAction(this));
	}

	private void scheduleDelay(final long ms) {
		delay = ms;
		lastTick = System.currentTimeMillis();
	}

	private void setState(final byte newState) {
		state = newState;
		// Each state's entry work runs here once; onTick holds what happens on every tick.
		switch (state) {
		case STATE_INTRO:
			SoundManager.playSound("0", -1);
			break;
		// Entering the countdown rebuilds the soft keys: a quit key by default, a level-change key
		// added in auto mode, and no quit key in offer mode.
		case STATE_COUNTDOWN:
			softKeyRight = new MenuItem("Tho\u00e1t",
					new ConfirmQuitAction(this));
			softKeyLeft = null;
			softKeyCenter = null;
			switch (mode) {
			case MODE_AUTO:
				softKeyLeft = new MenuItem("\u0110\u1ed5i c\u1ea5p",
						new ChangeLevelAction(this));
				break;
			case MODE_OFFER:
				softKeyRight = null;
				break;
			}
			// Manual mode starts each level with a roundSeconds limit and zeroed per-level
			// counters; offer mode gets a fixed 30-second limit.
			if (mode == MODE_MANUAL) {
				counter.setLimit(roundSeconds);
				System.out.println(level.getValue() + " " + roundSeconds);
				levelHits = 0;
				hitCount = 0;
			} else if (mode == MODE_OFFER) {
				counter.setLimit(30);
			}
			// The target goes back to its base y and the stuck arrow is cleared before the cue
			// restarts.
			target.resetPosition();
			marker.hide();
			cue.start();
			arrow.setState((byte) 4);
			shooter.setState((byte) 0);
			break;
		case STATE_MARKERS_APPEAR:
			frameCount = 0;
			break;
		case STATE_READY:
			// The shot timer runs only outside auto mode; setSpeed also restarts the target's
			// motion clock, so it starts again from its base y.
			if (mode != MODE_AUTO) {
				counter.start();
			}
			if (mode == MODE_OFFER) {
				target.setSpeed(200);
			} else {
				target.setSpeed(targetSpeed);
			}
			shooter.setState((byte) 1);
			arrow.setState((byte) 0);
			break;
		// Win and lose differ only in shooter pose, marker frame (0 for win, 1 for lose) and the
		// sound played.
		case STATE_GIFT_WON:
			buildButtons();
			shooter.setState((byte) 3);
			marker.setFrame(0);
			marker.show();
			SoundManager.playSound("1", -1);
			break;
		case STATE_GIFT_LOST:
			buildButtons();
			shooter.setState((byte) 4);
			marker.setFrame(1);
			marker.show();
			SoundManager.playSound("2", -1);
			break;
		}
	}

	protected final void paintSoftKeys(final Graphics g) {
		// Each label drops one pixel while its press timer is positive; the strip height comes
		// from the highlight font while the text is drawn with the plain font.
		if (softKeyLeft != null && softKeyLeft.action != null) {
			if (leftPressTimer > 0) {
				TextWrapper.plainFont.drawText(
						g,
						softKeyLeft.label,
						1,
						height - TextWrapper.highlightFont.getFontHeight() + 2,
						0);
			} else {
				TextWrapper.plainFont.drawText(
						g,
						softKeyLeft.label,
						1,
						height - TextWrapper.highlightFont.getFontHeight() + 1,
						0);
			}
		}
		if (softKeyRight != null && softKeyRight.action != null) {
			if (rightPressTimer > 0) {
				TextWrapper.plainFont.drawText(
						g,
						softKeyRight.label,
						width - 1,
						height - TextWrapper.highlightFont.getFontHeight() + 2,
						2);
			} else {
				TextWrapper.plainFont.drawText(
						g,
						softKeyRight.label,
						width - 1,
						height - TextWrapper.highlightFont.getFontHeight() + 1,
						2);
			}
		}
		if (softKeyCenter != null && softKeyCenter.action != null) {
			if (centerPressTimer > 0) {
				TextWrapper.plainFont.drawText(g, softKeyCenter.label, width / 2, height
						- TextWrapper.highlightFont.getFontHeight() + 2,
						1);
				return;
			}
			TextWrapper.plainFont.drawText(g, softKeyCenter.label, width / 2, height
					- TextWrapper.highlightFont.getFontHeight() + 1,
					1);
		}
	}

	private void shoot() {
		// Predicts where the target will be when the arrow arrives, using the arrow's flight time.
		targetSlot = target.hitTest(arrow.getY(), arrow.getFlightTime());
		if (GameCanvas2.giftGame) {
			// Shift the arrow's speed by up to five steps so the outcome follows giftOutcome
			if (GameCanvas2.giftOutcome == 1 && !MovingTarget.isHitZone(targetSlot)) {
				// Tries speed offsets from -5 to +5 in order and stops at the first one whose
				// predicted slot lands in the centre zone.
				int speed = arrow.getSpeed();
				int i;
				for (i = -5; i <= 5; i++) {
					arrow.setSpeed(speed + i);
					if (MovingTarget
							.isHitZone(target.hitTest(arrow.getY(),
									arrow.getFlightTime()))) {
						break;
					}
				}
				if (i < 5) {
					arrow.setSpeed(speed + i);
				}
			} else if (GameCanvas2.giftOutcome == 0 && MovingTarget.isHitZone(targetSlot)) {
				// The same search the other way round: it stops at the first offset whose
				// predicted slot falls outside the centre zone, whether a plain hit or a miss.
				int speed = arrow.getSpeed();
				int i;
				for (i = -5; i <= 5; i++) {
					arrow.setSpeed(speed + i);
					if (!MovingTarget.isHitZone(target.hitTest(
							arrow.getY(), arrow.getFlightTime()))) {
						break;
					}
				}
				if (i < 5) {
					arrow.setSpeed(speed + i);
				}
			}
		}
		// Recomputed so that scoring uses the slot for the arrow's final speed.
		targetSlot = target.hitTest(arrow.getY(), arrow.getFlightTime());
		shooter.setState((byte) 2);
		arrow.setState((byte) 1);
		// Stopping the timer freezes the elapsed time that this shot's points are based on.
		if (mode != MODE_AUTO) {
			counter.stop();
		}
		if (fcSound != null) {
			fcSound.stop();
			arSound.play();
		}
	}

	public final void onKeyPressed(final int key) {
		super.onKeyPressed(key);
		// Key code 16 fires only while ready and with the arrow armed in state 0.
		if (key == 16 && state == STATE_READY
				&& arrow.getState() == 0) {
			shoot();
		}
	}

	public final void onPointerPressed(final int x, final int y) {
		super.onPointerPressed(x, y);
		// Taps on the bottom soft-key strip are left to the base class and never fire.
		if (y >= height - TextWrapper.highlightFont.getFontHeight()) {
			return;
		}
		if (state == STATE_READY
				&& arrow.getState() == 0) {
			shoot();
			return;
		}
	}

	protected final void onTick() {
		super.onTick();
		// The one-shot pause from scheduleDelay also holds back the sprite updates below.
		if (System.currentTimeMillis() - lastTick < delay) {
			return;
		}
		feedback.update();
		shooter.update();
		popup.update();
		switch (state) {
		// The intro picks the mode once, shows that mode's rules alert, and holds the first
		// countdown tick back by 1000 ms.
		case STATE_INTRO:
			if (!GameCanvas2.giftGame) {
				mode = MODE_MANUAL;
				GameCanvas2
						.showAlert(
								"Ch\u00fa \u00fd",
								"H\u00e3y c\u1ed1 g\u1eafng \u0111\u1ea1t \u0111\u01b0\u1ee3c c\u00e0ng nhi\u1ec1u \u0111i\u1ec3m c\u00e0ng t\u1ed1t nha b\u1ea1n. L\u01b0u \u00fd, khi b\u1eafn h\u1ee5t bia, b\u1ea1n s\u1ebd b\u1ecb ph\u1ea1t \u0111i\u1ec3m \u0111\u1ea5y. V\u00e0 n\u1ebfu h\u1ee5t 2 l\u1ea7n, ph\u1ea7n ch\u01a1i s\u1ebd k\u1ebft th\u00fac!");
				setState(STATE_COUNTDOWN);
				scheduleDelay(1000L);
			} else {
				mode = MODE_OFFER;
				GameCanvas2
						.showAlert(
								"Ch\u00fa \u00fd",
								"B\u1ea1n c\u00f3 5 l\u1ea7n b\u1eafn, h\u00e3y c\u1ed1 g\u1eafng b\u1eafn tr\u00fang h\u1ed3ng t\u00e2m 1 l\u1ea7n \u0111\u1ec3 nh\u1eadn \u0111\u01b0\u1ee3c qu\u00e0 nh\u00e9!!!");
				setState(STATE_COUNTDOWN);
				scheduleDelay(1000L);
			}
			break;
		case STATE_COUNTDOWN:
			// The cue advances one step per tick until it reports that it has finished.
			if (!cue.isFinished()) {
				cue.tick();
			} else {
				setState(STATE_MARKERS_APPEAR);
			}
			break;
		case STATE_MARKERS_APPEAR:
			// The flash toggles every second tick, so 16 ticks give eight toggles before play
			// starts.
			frameCount++;
			if (frameCount % 2 == 0) {
				flashOn = !flashOn;
			}
			if (frameCount >= 16) {
				setState(STATE_READY);
			}
			break;
		case STATE_READY:
			if (mode != MODE_AUTO) {
				counter.tick();
			}
			cannon.updateFrame();
			target.update();
			arrow.update();
			// An expired timer fires the shot automatically if the arrow is still armed.
			if (counter.isExpired()
					&& arrow.getState() == 0) {
				shoot();
			}
			// A flight ends once the arrow passes the cannon by twice its distance; the arrow is
			// then re-armed and the timer restarted for the next shot.
			if (arrow.getX() >= cannon.getX()
					+ (arrow.getDistance() << 1)) {
				arrow.setState((byte) 0);
				shooter.setState((byte) 1);
				counter.start();
				shotFired = false;
				resultDone = false;
				if (mode == MODE_OFFER) {
					// Offer mode allows five flights: hitCount goes from 0 to 4, and the fifth
					// finished flight without a win sets giftOutcome to 0 and shows the lose
					// screen.
					if (hitCount < 4) {
						hitCount++;
					} else {
						GameCanvas2.giftOutcome = 0;
						setState(STATE_GIFT_LOST);
					}
				} else if (mode == MODE_MANUAL) {
					// A manual level ends after three flights or two misses. For example, hit,
					// miss, miss gives levelHits 1 and missCount 2 and ends the game, while hit,
					// hit, miss with a positive score moves on to the next level.
					hitCount++;
					if (hitCount < 3 && missCount < 2) {
						counter.stop();
						counter.start();
					} else if (levelHits <= 1 && missCount >= 2) {
						if (score > 0) {
							GameCanvas2
									.showOneButtonDialog(
											"",
											"Ph\u1ea7n ch\u01a1i k\u1ebft th\u00fac. \u0110i\u1ec3m s\u1ed1 hi\u1ec7n t\u1ea1i c\u1ee7a b\u1ea1n l\u00e0 "
													+ score,
											"\u0110\u1ed3ng \u00fd",
											new ShowNameFormAction(this),
											1);
						} else {
							GameCanvas2
									.showOneButtonDialog(
											"",
											"B\u1ea1n ch\u01a1i t\u1ec7 qu\u00e1! H\u00e3y c\u1ed1 g\u1eafng h\u01a1n \u0111\u1ec3 \u0111\u01b0\u1ee3c ghi t\u00ean v\u00e0o b\u1ea3ng v\u00e0ng nh\u00e9!",
											"Tr\u1edf v\u1ec1",
											new RefreshAction(this),
											1);
						}
					} else if (score <= 0) {
							GameCanvas2
									.showOneButtonDialog(
											"",
											"B\u1ea1n ch\u01a1i t\u1ec7 qu\u00e1! H\u00e3y c\u1ed1 g\u1eafng h\u01a1n \u0111\u1ec3 \u0111\u01b0\u1ee3c ghi t\u00ean v\u00e0o b\u1ea3ng v\u00e0ng nh\u00e9!",
											"Tr\u1edf v\u1ec1",
											new ResetScreenAction(this),
											1);
					} else {
						// A level-up makes every shot worth more and the target faster, with +20
						// speed per level up to level value 10 and +10 after that. Going back to
						// the countdown also resets hitCount and levelHits.
						level.increment();

						roundSeconds++;
						hitMultiplier++;
						centreMultiplier += 2;
						penaltyMultiplier++;
						if (level.getValue() > 10) {
							targetSpeed += 10;
						} else {
							targetSpeed += 20;
						}
						missCount = 0;
						setState(STATE_COUNTDOWN);
						GameCanvas2
								.showAlert(
										"",
										"Ch\u00fac m\u1eebng b\u1ea1n \u0111\u00e3 qua m\u00e0n "
												+ (level.getValue() + 1)
												+ ". \u0110i\u1ec3m s\u1ed1 hi\u1ec7n t\u1ea1i c\u1ee7a b\u1ea1n l\u00e0 "
												+ score);
					}
				}
			}

			// Scores the shot once, when the arrow reaches the target's current x, which includes
			// the target's sway.
			if (!shotFired && !resultDone
					&& arrow.getX() >= target.getX()) {
				if (targetSlot != -1) {
					target.activate(targetSlot);
					shooter.setState((byte) 3);
					shotFired = true;
					if (MovingTarget.isHitZone(targetSlot)) {
						feedback.show(Phrases.perfectHitMessages[random
								.nextInt(Phrases.perfectHitMessages.length)]);
						if (mode == MODE_OFFER) {
							setState(STATE_GIFT_WON);
						} else if (mode == MODE_MANUAL) {
							levelHits++;
							// Faster shots earn more: with roundSeconds 10, 3 s elapsed and
							// centreMultiplier 2 the shot adds 14, while a plain hit at
							// hitMultiplier 1 adds 7.
							int increment = centreMultiplier
									* (roundSeconds - counter.getElapsed());
							score += increment;
							popup.show(increment);
						}
					} else {
						feedback.show(Phrases.nearMissMessages[random
								.nextInt(Phrases.nearMissMessages.length)]);
						if (mode == MODE_MANUAL) {
							levelHits++;
							int increment = hitMultiplier
									* (roundSeconds - counter.getElapsed());
							score += increment;
							popup.show(increment);
						}
					}
					// Swaps the flight sound for the impact sound.
					if (fcSound != null) {
						arSound.stop();
						fcSound.play();
					}
				} else {
					// A miss leaves shotFired false, so the arrow keeps flying and drawing until
					// the flight-end check, and resultDone stops it being scored again.
					shooter.setState((byte) 4);
					resultDone = true;
					feedback
							.show(Phrases.missMessages[random
									.nextInt(Phrases.missMessages.length)]);
					if (mode == MODE_MANUAL) {
						// The penalty follows the same time-left rule, so a quick miss costs more;
						// 7 s left at penaltyMultiplier 1 subtracts 7.
						int decrement = (roundSeconds - counter.getElapsed())
								* penaltyMultiplier;
						score -= decrement;
						popup.show(-decrement);
						missCount++;
					}
				}
			}
			break;
		case STATE_GIFT_WON:
		case STATE_GIFT_LOST:
			// Result screens only animate the bobbing marker.
			marker.tick();
			break;
		}
	}

	/**
	 * Level chooser dialog showing the next level number, with decrease, increase and confirm
	 * actions bound to this screen.
	 */
	static void showLevelChoice(GameScreen2 screen) {
		GameCanvas2
				.showThreeButtonDialog(
						"Vui l\u00f2ng ch\u1ecdn c\u1ea5p \u0111\u1ed9 ch\u01a1i",
						"C\u1ea5p " + (screen.level.getValue() + 1),
						"Gi\u1ea3m", new LevelDownAction(screen), "T\u0103ng",
						new LevelUpAction(screen), "\u0110\u1ed3ng \u00fd",
						new PlayAction(screen), 1);
	}

	static ScoreDisplay getLevel(GameScreen2 screen) {
		return screen.level;
	}

	/**
	 * Lets action classes restart the round from the countdown state.
	 */
	static void resetState(GameScreen2 screen, byte argument) {
		screen.setState(STATE_COUNTDOWN);
	}

	static int getScore(GameScreen2 screen) {
		return screen.score;
	}
}
