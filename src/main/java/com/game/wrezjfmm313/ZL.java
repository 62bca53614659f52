package com.game.wrezjfmm313;

/**
 * Level timeline. t counts the game's ticks since the level began. Before tick 3000 a wave of
 * enemies comes every gap ticks, kinds 0 to 6 in turn; from 3000 no enemy comes, and at 3130, when
 * the warning ends, the level's boss enters.
 */
public class ZL {
	MC mc;
	int t;

	public ZL(MC mc) {
		this.mc = mc;
	}

	public void reset() {
		t = 0;
	}

	public void upData(Game game) {
		t++;
		// Waves come closer together and hold more enemies on later levels.
		int gap = 70 - BG.level * 5;
		if (t < 3000 && t % gap == 0) {
			wave(game.nm, (t / gap - 1) % 7, 2 + BG.level / 2);
		} else if (t == 3130) {
			// NB1 to NB4 over levels 0 to 3, then NB1 and NB2 again.
			game.nm.create(10 + BG.level % 4, 240, -150, 0, 0);
		}
	}

	/**
	 * Start points and speeds suit each kind's movement: 0 and 1 fall from above the top, 2 and 3
	 * cross from the left and from the right, 4 and 5 descend and hold, 6 dives and turns back.
	 */
	void wave(NPCManager nm, int kind, int n) {
		switch (kind) {
		case 0:
		case 1:
			for (int i = 0; i < n; i++) {
				nm.create(kind, 60 + MC.ran.nextInt(360), -40 - i * 80, 0, 20);
			}
			break;
		case 2:
			for (int i = 0; i < n; i++) {
				nm.create(2, -40 - i * 70, 100 + i * 40, 10, 2);
			}
			break;
		case 3:
			for (int i = 0; i < n; i++) {
				nm.create(3, 520 + i * 70, 100 + i * 40, -10, 2);
			}
			break;
		case 4:
		case 5:
			for (int i = 0; i <= BG.level / 3; i++) {
				nm.create(kind, 120 + MC.ran.nextInt(240), -70 - i * 150, 0, 15);
			}
			break;
		case 6:
			for (int i = 0; i < n; i++) {
				nm.create(6, 80 + i * 320 / n, -40, MC.ran.nextInt(9) - 4, 16);
			}
			break;
		}
	}
}
