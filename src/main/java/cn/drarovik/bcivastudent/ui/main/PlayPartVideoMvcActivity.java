/*
 * Reuses PlayVideoMvcActivity unchanged under a separate activity class.
 */
package cn.drarovik.bcivastudent.ui.main;

import cn.drarovik.bcivastudent.ui.theatre.PlayVideoMvcActivity;

public class PlayPartVideoMvcActivity extends PlayVideoMvcActivity {
}
