package unnamed;

/**
 * Feedback lines picked by shot result.
 */
public interface Phrases
{
	String[] perfectHitMessages = {
		"Tuyệt vời!", "Tốt lắm! trúng hồng tâm rồi đấy.", "Con bắn chính xác lắm",
		"Trúng tâm rồi đấy đệ tử"
	};
	String[] nearMissMessages = {
		"Ồ, tí xíu nữa là trúng tâm rồi", "Nhắm kỹ hơn là trúng tâm rồi", "Ôi, chưa trúng tâm rồi đệ tử",
		"Con cố nhắm kỹ hơn nữa, gần trúng tâm rồi"
	};
	String[] missMessages = {
		"Trời! vậy mà cũng hụt", "Tệ quá vậy đệ tử", "Cố gắng bắn trúng đi con"
	};
	/**
	 * Initialising this field runs initReady when the interface loads; the array there is unused.
	 * An interface holds no methods of its own on CLDC, so initReady sits in a nested class.
	 */
	boolean ready = Reminders.initReady();

	final class Reminders
	{
		static boolean initReady()
		{
			String[] reminders = {
				"Sao đứng im thế con?", "Sao con không bắn?"
			};
			return true;
		}
	}
}
