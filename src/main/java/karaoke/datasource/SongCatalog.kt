/*
 * Holds a fixed in-memory list of twenty karaoke songs in a lazily created singleton. The first
 * getInstance call fills the list in the companion through createSong and then creates the
 * instance. Later calls return that same instance.
 */
package karaoke.datasource

import com.skt.jumpvr.model.dataset.response.karaoke.Song
import java.util.Random

class SongCatalog {

    companion object {
        private val r = Random()
        @Volatile
        private var instance: SongCatalog? = null
        /**
         * Shared at companion level rather than per instance; each extra populateSongs call
         * appends all twenty entries again.
         */
        private var songs = ArrayList<Song>()

        /**
         * The second parameter is stored in song and the third in title, so callers must pass them
         * in that order.
         */
        fun createSong(pro: Int, song: String,
                       title: String,
                       flag: String, gender: String,
                       basekey: String,
                       orgkey: String, tempo: Int,
                       genre: String): Song {
            val newSong = Song()
            newSong.pro = pro
            newSong.title = title
            newSong.song = song
            newSong.gender = gender
            newSong.basekey = basekey
            newSong.orgkey = orgkey
            newSong.tempo = tempo
            newSong.genre = genre
            newSong.flag = flag

            return newSong
        }

        fun getInstance(): SongCatalog {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        populateSongs()
                        instance = SongCatalog()
                    }
                }
            }
            return instance!!
        }

        fun populateSongs() {
            songs.add(createSong(16133, "하동균", "그녀를사랑해줘요", "", "남성", "Eb", "Eb", 70, "알앤비/어반"))
            songs.add(createSong(96520, "조항조", "고맙소", "", "남성", "Gb", "Gb", 80, "성인"))
            songs.add(createSong(11019, "빅마마", "체념", "", "여성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(17, "이태호", "간대요글쎄", "", "남성", "Dm", "Dm", 68, "트로트/엔카"))
            songs.add(createSong(81425, "윤하", "사건의지평선", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(91927, "문희옥", "평행선", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(3611, "김종서", "아름다운구속", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(46108, "김필", "다시사랑한다면(니글니글버터플라이)", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(83490, "박재정", "헤어지자말해요", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(19504, "윤수일", "터미널", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(98866, "황치열", "그대가내안에박혔다", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(83765, "임영웅", "모래알갱이", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(97604, "조항조", "옹이", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(37195, "진성", "안동역에서", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(48470, "에일리", "첫눈처럼너에게가겠다(도깨비OST)", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(46169, "거미", "You Are My Everything(태양의후예OST)", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(10842, "성시경", "희재(국화꽃향기OST)", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(2141, "김광석", "잊어야한다는마음으로", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(97633, "진성", "동전인생", "", "남성", "Eb", "Eb", 70, "성인"))
            songs.add(createSong(48226, "설운도", "보라빛엽서", "", "남성", "Eb", "Eb", 70, "성인"))
        }
    }
}
