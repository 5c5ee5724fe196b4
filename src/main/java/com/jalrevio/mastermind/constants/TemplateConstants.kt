/*
 * Builds a fixed catalogue of writing templates in four read-only lists, and defines string codes
 * for chat types and template types. Each list is built once, inside an apply block, by adding
 * TemplateBean entries in order. Each entry gets a TEMP_TYPE code, a mipmap icon, four strings and
 * its own list of TemplateParamBean inputs. The codes "1" to "34" each appear in exactly one entry
 * across the four lists, so one code picks out one template. The order of the add calls is the
 * order callers receive.
 */
package com.jalrevio.mastermind.constants

import com.jalrevio.mastermind.R
import com.jalrevio.mastermind.bean.TemplateBean
import com.jalrevio.mastermind.bean.TemplateParamBean

/**
 * As a Kotlin object this is initialised on first access. The const vals are inlined at compile
 * time, while the four list properties are built in declaration order during that initialisation.
 */
object TemplateConstants {

    /**
     * Chat type codes are strings rather than numbers, so any comparison against them must use
     * string equality. Neither code is referenced inside this object.
     */
    const val CHAT_TYPE_CHAT = "0"
    const val CHAT_TYPE_KE_FU = "1999"

    const val TEST_USER_ID = ""

    /**
     * The template codes run from "1" to "34" with no gaps or repeats, and each is passed as the
     * first argument of exactly one TemplateBean below. Because they are strings, sorting them
     * lexically puts "10" before "2".
     */
    const val TEMP_TYPE_WENAN = "1"
    const val TEMP_TYPE_LUNWEN = "2"
    const val TEMP_TYPE_ZUOWEN = "3"
    const val TEMP_TYPE_LVYOU = "4"
    const val TEMP_TYPE_FANYI = "5"
    const val TEMP_TYPE_FALV = "6"
    const val TEMP_TYPE_YILIAO = "7"
    const val TEMP_TYPE_BIANCHENG = "8"
    const val TEMP_TYPE_PENGYOUQUAN = "9"
    const val TEMP_TYPE_HETONG = "10"
    const val TEMP_TYPE_XINMEITI = "11"
    const val TEMP_TYPE_FAYANGAO = "12"
    const val TEMP_TYPE_GUANGGAOBIAOYU = "13"
    const val TEMP_TYPE_KAOYAN = "14"
    const val TEMP_TYPE_RENSE = "15"
    const val TEMP_TYPE_DUANSHIPIN = "16"
    const val TEMP_TYPE_XIAOSHUO = "17"
    const val TEMP_TYPE_DAGANG = "18"
    const val TEMP_TYPE_RICHENG = "19"
    const val TEMP_TYPE_GEQU = "20"
    const val TEMP_TYPE_SHICI = "21"
    const val TEMP_TYPE_XINGZUO = "22"
    const val TEMP_TYPE_MENGJING = "23"
    const val TEMP_TYPE_QIANMING = "24"
    const val TEMP_TYPE_QINGSHU = "25"
    const val TEMP_TYPE_QIMING = "26"
    const val TEMP_TYPE_JIERI = "27"
    const val TEMP_TYPE_HUIFULAOBAN = "28"
    const val TEMP_TYPE_JIANGGUSHI = "29"
    const val TEMP_TYPE_XINLIYISHENG = "30"
    const val TEMP_TYPE_JIANTAO = "31"
    const val TEMP_TYPE_JIEHUO = "32"
    const val TEMP_TYPE_CHUSHI = "33"
    const val TEMP_TYPE_TOUZIGUWEN = "34"

    /**
     * First group: nine templates with codes 1 to 9, in add order. The ArrayList is filled inside
     * apply and then exposed through the List type, so the property itself offers no mutators.
     */
    val hotDataList: List<TemplateBean> = ArrayList<TemplateBean>().apply {
        // A template with no adjustable inputs still gets its own empty list rather than a shared
        // one. Nothing added to one template's list can therefore appear under another template.
        val wenanList = arrayListOf<TemplateParamBean>()

        // Here the fifth argument is the sixth with the prefix "示例：" in front. Most entries in the
        // file pair these two strings the same way.
        add(
            TemplateBean(
                TEMP_TYPE_WENAN,
                R.mipmap.ic_scene_1,
                "工作总结",
                "工作成果和经验的总结评估",
                "示例：负责领导和协调多个客户项目团队，确保项目按时交付，满足客户需求，并提高团队协作效率",
                "负责领导和协调多个客户项目团队，确保项目按时交付，满足客户需求，并提高团队协作效率",
                wenanList
            )
        )
        val lunwenList = arrayListOf<TemplateParamBean>()

        // Code 2 has an empty sixth string and a fifth string without the "示例：" prefix, and it has
        // no parameters. This is the other shape of entry used in this file.
        add(
            TemplateBean(
                TEMP_TYPE_LUNWEN,
                R.mipmap.ic_scene_2,
                "论文创作",
                "智能生成全面论文内容",
                "请输入论文主题和研究问题",
                "",
                lunwenList
            )
        )

        val zuowenList = arrayListOf<TemplateParamBean>()

        // Each TemplateParamBean takes a key, a label and two value strings, and here the third
        // and fourth are equal, as in most parameters. Items keep their add order, so "style"
        // comes before "len" for this template.
        zuowenList.add(
            TemplateParamBean(
                "style",
                "场景",
                "小学6年级",
                "小学6年级"
            )
        )
        // Numeric defaults such as this count are stored as strings, so any consumer that needs a
        // number has to parse them first.
        zuowenList.add(
            TemplateParamBean(
                "len",
                "字数",
                "100",
                "100"
            )
        )

        // Each template is added only after its parameter list has been filled, so the list is
        // complete when the TemplateBean is built.
        add(
            TemplateBean(
                TEMP_TYPE_ZUOWEN,
                R.mipmap.ic_scene_3,
                "作文生成",
                "创作你想要的文章",
                "示例：春游",
                "春游",
                zuowenList
            )
        )

        // The two location keys differ only by a numeric suffix, "address1" and "address2", so
        // they stay distinct keys within one list. "days" follows as the third item.
        val lvyouList = arrayListOf<TemplateParamBean>()

        lvyouList.add(
            TemplateParamBean(
                "address1",
                "出发地",
                "北京",
                "北京"
            )
        )
        lvyouList.add(
            TemplateParamBean(
                "address2",
                "目的地",
                "三亚",
                "三亚"
            )
        )
        lvyouList.add(
            TemplateParamBean(
                "days",
                "天数",
                "10",
                "10"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_LVYOU,
                R.mipmap.ic_scene_4,
                "旅游出行",
                "DIY您的旅游攻略",
                "示例：我要10月1日出发,自驾游。中间途径武汉",
                "我要10月1日出发,自驾游。中间途径武汉",
                lvyouList
            )
        )

        val fanyiList = arrayListOf<TemplateParamBean>()

        fanyiList.add(
            TemplateParamBean(
                "language",
                "语言",
                "英语",
                "英语"
            )
        )

        // Code 5 has one parameter and, like code 2, an empty sixth string paired with a fifth
        // string that has no "示例：" prefix.
        add(
            TemplateBean(
                TEMP_TYPE_FANYI,
                R.mipmap.ic_scene_5,
                "智能翻译",
                "轻松帮您翻译任意语言",
                "请输入您要翻译的文案",
                "",
                fanyiList
            )
        )
        // Codes 6 and 7 take no parameters. Unlike code 2, they carry a non-empty sixth string
        // matching the text after "示例：".
        val falvList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_FALV,
                R.mipmap.ic_scene_6,
                "法律顾问",
                "提供法律指导与风险管理",
                "示例：如果我的租客未按时支付租金，我可以立即解除租赁合同吗？",
                "如果我的租客未按时支付租金，我可以立即解除租赁合同吗？",
                falvList
            )
        )

        val yiliaoList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_YILIAO,
                R.mipmap.ic_scene_7,
                "医疗助手",
                "带你了解一些医学知识",
                "示例：上腹部疼痛有哪些原因？",
                "上腹部疼痛有哪些原因？",
                yiliaoList
            )
        )
        // Parameter list for code 8. With three entries, it ties lvyouList as the largest list in
        // this group.
        val codeChildList = arrayListOf<TemplateParamBean>()
        codeChildList.add(
            TemplateParamBean(
                "language",
                "开发语言",
                "Java",
                "Java"
            )
        )
        // The third string holds three choices separated by "|" while the fourth is empty. In the
        // "sex" and "wx" parameters further down, a "|"-separated third string is paired with its
        // first choice as the fourth.
        codeChildList.add(
            TemplateParamBean(
                "style",
                "功能",
                "编写|解释|优化",
                ""
            )
        )
        // Both value strings here equal the fifth argument passed to the code 8 template below.
        // The same text therefore appears both at template level and as a parameter.
        codeChildList.add(
            TemplateParamBean(
                "question",
                "问题",
                "请在此处告诉ai您的需求",
                "请在此处告诉ai您的需求"
            )
        )
        add(
            TemplateBean(
                TEMP_TYPE_BIANCHENG,
                R.mipmap.ic_scene_8,
                "AI编程",
                "让AI帮你编写，解释优化代码",
                "请在此处告诉ai您的需求",
                "",
                codeChildList
            )
        )

        // The key "style" recurs across templates with different labels, for example in the lists
        // for codes 3, 8 and 9. A reader of the key alone cannot infer which label goes with it.
        val pengyouquanList = arrayListOf<TemplateParamBean>()

        pengyouquanList.add(
            TemplateParamBean(
                "style",
                "风格",
                "温馨",
                "温馨"
            )
        )

        pengyouquanList.add(
            TemplateParamBean(
                "len",
                "字数",
                "100",
                "100"
            )
        )

        // Code 9 closes the first group. Its parameters, "style" then "len", follow the same order
        // as code 3.
        add(
            TemplateBean(
                TEMP_TYPE_PENGYOUQUAN,
                R.mipmap.ic_scene_9,
                "朋友圈好评文案",
                "点赞文案，字字珠玑",
                "示例：旅游",
                "旅游",
                pengyouquanList
            )
        )
    }

    /**
     * Second group: ten templates with codes 10 to 19, built the same way as hotDataList.
     * Parameter lists here range from zero to three entries.
     */
    val workDataList: List<TemplateBean> = ArrayList<TemplateBean>().apply {

        val hetongList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_HETONG,
                R.mipmap.ic_scene_10,
                "合同模版",
                "自动生成定制化合同模板",
                "示例：起草一份关于租房子的合同。合同条款、合同期限、付款方式、保密条款、违约责任、争议解决",
                "起草一份关于租房子的合同。合同条款、合同期限、付款方式、保密条款、违约责任、争议解决",
                hetongList
            )
        )

        // Code 11 uses a "len" default of "200", larger than the "100" used in the first group.
        val xinmeitiList = arrayListOf<TemplateParamBean>()

        xinmeitiList.add(
            TemplateParamBean(
                "style",
                "主题",
                "美食",
                "美食"
            )
        )
        xinmeitiList.add(
            TemplateParamBean(
                "len",
                "字数",
                "200",
                "200"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_XINMEITI,
                R.mipmap.ic_scene_11,
                "新媒体写作",
                "创意秘籍：轻松写就千字文章",
                "示例：公众号文章",
                "公众号文章",
                xinmeitiList
            )
        )

        val fayangaoList = arrayListOf<TemplateParamBean>()

        // In code 12 the fifth string does not start with "示例："; instead the sixth string appears
        // at its end after an inline example marker.
        add(
            TemplateBean(
                TEMP_TYPE_FAYANGAO,
                R.mipmap.ic_scene_12,
                "发言稿/报告",
                "一场精彩绝伦的演讲从这里开始",
                "请输入你要生成发言稿的场景。例如：手机发布会",
                "手机发布会",
                fayangaoList
            )
        )

        // Empty parameter list and empty sixth string, the same shape as code 2.
        val guangaoList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_GUANGGAOBIAOYU,
                R.mipmap.ic_scene_13,
                "广告标语",
                "轻松生成广告文案一键完成",
                "请输入你想要生成广告标语的产品",
                "",
                guangaoList
            )
        )

        // Three parameters under the keys "language", "style" and "refer". The labels attached to
        // these keys here differ from those given to the same keys in other lists.
        val kaoyanList = arrayListOf<TemplateParamBean>()

        kaoyanList.add(
            TemplateParamBean(
                "language",
                "专业",
                "计算机",
                "计算机"
            )
        )
        kaoyanList.add(
            TemplateParamBean(
                "style",
                "科目",
                "数学",
                "数学"
            )
        )
        kaoyanList.add(
            TemplateParamBean(
                "refer",
                "题型",
                "选择题",
                "选择题"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_KAOYAN,
                R.mipmap.ic_scene_14,
                "考研题目",
                "超强考研专题，精准命中学科",
                "请输入你想出题的知识点,例如微处理器",
                "微处理器",
                kaoyanList
            )
        )

        // Code 15 pairs a single "style" parameter with an empty sixth string. Its icon,
        // R.mipmap.ic_scene_15, is also passed by codes 16 to 19.
        val rensheList = arrayListOf<TemplateParamBean>()

        rensheList.add(
            TemplateParamBean(
                "style",
                "风格",
                "文艺",
                "文艺"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_RENSE,
                R.mipmap.ic_scene_15,
                "文章修改/优化润色",
                "精彩修改，文篇闪耀",
                "请输入您要修改的文章",
                "",
                rensheList
            )
        )

        val shipinList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_DUANSHIPIN,
                R.mipmap.ic_scene_15,
                "短视频脚本",
                "灵感演绎，创意视频轻松搞定",
                "请输入您的场景。例如：26岁女孩的生日聚会",
                "26岁女孩的生日聚会",
                shipinList
            )
        )

        // Both value strings hold the same two items joined by "、". No consumer splitting on "|"
        // would separate them.
        val xiaoshuoList = arrayListOf<TemplateParamBean>()

        xiaoshuoList.add(
            TemplateParamBean(
                "style",
                "背景",
                "战后废土世界、末法时代",
                "战后废土世界、末法时代"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_XIAOSHUO,
                R.mipmap.ic_scene_15,
                "小说创作",
                "风格百变，小说定制",
                "请输入小数主题/关键词。示例：仙侠，爽文，张小凡",
                "仙侠，爽文，张小凡",
                xiaoshuoList
            )
        )

        // Code 18 takes no parameters and follows the usual "示例：" pairing of its fifth and sixth
        // strings.
        val dagangList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_DAGANG,
                R.mipmap.ic_scene_15,
                "生成大纲",
                "创意大纲，灵感无限",
                "示例：都市爱情故事",
                "都市爱情故事",
                dagangList
            )
        )

        // The list for code 19 holds "days" then "len", both with numeric defaults stored as
        // strings.
        val richengList = arrayListOf<TemplateParamBean>()
        richengList.add(
            TemplateParamBean(
                "days",
                "天数",
                "3",
                "3"
            )
        )
        richengList.add(
            TemplateParamBean(
                "len",
                "字数",
                "100",
                "100"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_RICHENG,
                R.mipmap.ic_scene_15,
                "日程计划",
                "完美日程，尽在掌握",
                "示例：公司部门组织去西湖进行团建活动",
                "公司部门组织去西湖进行团建活动",
                richengList
            )
        )
    }
    /**
     * Third group: eight templates with codes 20 to 27, in add order.
     */
    val lifeDataList: List<TemplateBean> = ArrayList<TemplateBean>().apply {
        val geShiList = arrayListOf<TemplateParamBean>()

        geShiList.add(
            TemplateParamBean(
                "style",
                "风格",
                "悲伤",
                "悲伤"
            )
        )
        geShiList.add(
            TemplateParamBean(
                "len",
                "字数",
                "100",
                "100"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_GEQU,
                R.mipmap.ic_scene_20,
                "歌曲",
                "梦想之音，随心创歌",
                "示例：帮我写一首关于爱情的歌曲",
                "帮我写一首关于爱情的歌曲",
                geShiList
            )
        )

        // The code 21 list starts like code 20's with "style" and "len", but its "len" default is
        // "60" rather than "100".
        val shiCiList = arrayListOf<TemplateParamBean>()

        shiCiList.add(
            TemplateParamBean(
                "style",
                "风格",
                "婉约",
                "婉约"
            )
        )
        shiCiList.add(
            TemplateParamBean(
                "len",
                "字数",
                "60",
                "60"
            )
        )
        // A third parameter under "refer" gives code 21 three entries, one more than code 20.
        shiCiList.add(
            TemplateParamBean(
                "refer",
                "参考诗人",
                "李清照",
                "李清照"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_SHICI,
                R.mipmap.ic_scene_21,
                "诗词",
                "文艺诗句，心灵韵律",
                "示例：请帮我写一首关于月亮的古诗",
                "请帮我写一首关于月亮的古诗",
                shiCiList
            )
        )

        // Codes 22, 23 and 24 have no parameters. Like codes 25 to 27, all three pass
        // R.mipmap.ic_scene_21.
        val xingzuoList = arrayListOf<TemplateParamBean>()
        add(
            TemplateBean(
                TEMP_TYPE_XINGZUO,
                R.mipmap.ic_scene_21,
                "星座占卜",
                "星运解读，指点未来",
                "示例：我是水瓶座，未来半年内，我的事业发展趋势是怎么样的？",
                "我是水瓶座，未来半年内，我的事业发展趋势是怎么样的？",
                xingzuoList
            )
        )

        val mengjingList = arrayListOf<TemplateParamBean>()
        add(
            TemplateBean(
                TEMP_TYPE_MENGJING,
                R.mipmap.ic_scene_21,
                "梦境分析",
                "失眠梦不断？5秒搞定的梦境分析秘籍！",
                "示例：梦到自己彩票中奖了500万",
                "梦到自己彩票中奖了500万",
                mengjingList
            )
        )

        val qianmingList = arrayListOf<TemplateParamBean>()
        add(
            TemplateBean(
                TEMP_TYPE_QIANMING,
                R.mipmap.ic_scene_21,
                "个性签名",
                "个性化签名，触手可及",
                "示例：沉浸于工作无法自拔",
                "沉浸于工作无法自拔",
                qianmingList
            )
        )


        // Code 25 uses a "len" default of "500", the highest count default in this group.
        val qingshuList = arrayListOf<TemplateParamBean>()

        qingshuList.add(
            TemplateParamBean(
                "style",
                "风格",
                "抒情",
                "抒情"
            )
        )

        qingshuList.add(
            TemplateParamBean(
                "len",
                "字数",
                "500",
                "500"
            )
        )
        add(
            TemplateBean(
                TEMP_TYPE_QINGSHU,
                R.mipmap.ic_scene_21,
                "写情书",
                "爱情信笺，一键梦开始",
                "示例：相识100天",
                "相识100天",
                qingshuList
            )
        )

        // With four parameters, code 26 has the largest list in the file; every other list holds
        // at most three.
        val qimingList = arrayListOf<TemplateParamBean>()

        qimingList.add(
            TemplateParamBean(
                "style",
                "风格",
                "抒情",
                "抒情"
            )
        )

        // The third string lists choices split by "|" and the fourth is the first of them. For
        // example, splitting "男|女" on "|" gives two items, and the first equals the fourth string
        // "男".
        qimingList.add(
            TemplateParamBean(
                "sex",
                "性别",
                "男|女",
                "男"
            )
        )

        qimingList.add(
            TemplateParamBean(
                "familyName",
                "姓氏",
                "张",
                "张"
            )
        )


        // Same pattern with five choices: splitting on "|" gives five items, and the fourth string
        // is the first of them.
        qimingList.add(
            TemplateParamBean(
                "wx",
                "五行",
                "金|木|水|火|土",
                "金"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_QIMING,
                R.mipmap.ic_scene_21,
                "智能起名",
                "名字匠心，一键定奇缘",
                "示例：吉祥如意",
                "吉祥如意",
                qimingList
            )
        )

        // Here "refer" leads the list, so the order differs from codes 20 and 21, where "style"
        // comes first.
        val jieriList = arrayListOf<TemplateParamBean>()
        jieriList.add(
            TemplateParamBean(
                "refer",
                "要祝福的人",
                "妈妈",
                "妈妈"
            )
        )

        jieriList.add(
            TemplateParamBean(
                "len",
                "字数",
                "50",
                "50"
            )
        )
        add(
            TemplateBean(
                TEMP_TYPE_JIERI,
                R.mipmap.ic_scene_21,
                "节日祝福",
                "定制祝福，独具匠心",
                "示例：国庆节送给祖国妈妈的祝福",
                "国庆节送给祖国妈妈的祝福",
                jieriList
            )
        )

    }

    /**
     * Fourth group: seven templates with codes 28 to 34, built like the other three lists.
     */
    val otherDataList: List<TemplateBean> = ArrayList<TemplateBean>().apply {

        // Code 28 has two parameters, "style" and "refer". Both default values repeat their third
        // strings exactly.
        val huifulaobanList = arrayListOf<TemplateParamBean>()

        huifulaobanList.add(
            TemplateParamBean(
                "style",
                "场景",
                "周末在家",
                "周末在家"
            )
        )
        huifulaobanList.add(
            TemplateParamBean(
                "refer",
                "回答要求",
                "爱岗敬业，积极向上",
                "爱岗敬业，积极向上"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_HUIFULAOBAN,
                R.mipmap.ic_scene_28,
                "回复老板",
                "一键生花，妙语回BOSS",
                "示例：把明天开会要用的报告发一下",
                "把明天开会要用的报告发一下",
                huifulaobanList
            )
        )

        // Codes 29 and 30 take no parameters. Each passes its own icon, R.mipmap.ic_scene_29 and
        // R.mipmap.ic_scene_30, matching its code number.
        val jianggushiList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_JIANGGUSHI,
                R.mipmap.ic_scene_29,
                "讲故事",
                "为孩子创造无限想象",
                "示例：林黛玉倒拔垂杨柳",
                "林黛玉倒拔垂杨柳",
                jianggushiList
            )
        )

        val xinliyishengList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_XINLIYISHENG,
                R.mipmap.ic_scene_30,
                "心理医生",
                "专属心理医生，私密解答",
                "示例：总是感到紧张和焦虑怎么办？",
                "总是感到紧张和焦虑怎么办？",
                xinliyishengList
            )
        )

        // Code 31 uses the "style" then "len" order with a "500" count default, the same count as
        // code 25.
        val jiantaoList = arrayListOf<TemplateParamBean>()
        jiantaoList.add(
            TemplateParamBean(
                "style",
                "场景",
                "公共事件",
                "公共事件"
            )
        )

        jiantaoList.add(
            TemplateParamBean(
                "len",
                "字数",
                "500",
                "500"
            )
        )

        add(
            TemplateBean(
                TEMP_TYPE_JIANTAO,
                R.mipmap.ic_scene_31,
                "写检讨/道歉信",
                "信函助手，情意满溢",
                "示例：大学食堂得菜里面吃出来虫子",
                "大学食堂得菜里面吃出来虫子",
                jiantaoList
            )
        )

        // Codes 32 to 34 carry no parameters, so each TemplateBean receives its own empty list.
        val jiehuoList = arrayListOf<TemplateParamBean>()

        add(
            TemplateBean(
                TEMP_TYPE_JIEHUO,
                R.mipmap.ic_scene_32,
                "答疑解惑",
                "解疑干货，解答你的疑惑",
                "示例：猫科动物有哪些",
                "猫科动物有哪些",
                jiehuoList
            )
        )

        val chushiList = arrayListOf<TemplateParamBean>()

        // Codes 33 and 34 pass R.mipmap.ic_scene_11, the icon also used by code 11 in
        // workDataList.
        add(
            TemplateBean(
                TEMP_TYPE_CHUSHI,
                R.mipmap.ic_scene_11,
                "私人厨师",
                "美食大厨，您的私人菜谱库",
                "示例：红烧鱼的详细做法",
                "红烧鱼的详细做法",
                chushiList
            )
        )

        val touziguwenList = arrayListOf<TemplateParamBean>()

        // Code 34 is the last entry, so it closes both otherDataList and the code range that
        // starts at "1".
        add(
            TemplateBean(
                TEMP_TYPE_TOUZIGUWEN,
                R.mipmap.ic_scene_11,
                "投资顾问",
                "财富智囊，投资启航",
                "示例：目前投资短期前景的最佳方式是什么",
                "目前投资短期前景的最佳方式是什么",
                touziguwenList
            )
        )
    }
}
