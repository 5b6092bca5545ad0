/*
 * Runs a picture spelling game: the "OPTION" intent extra picks a word list and a parallel picture
 * list, and the player spells the pictured word by tapping letter keys into a row of blank tiles.
 * onCreate loads preferences into the application object, picks a layout, binds every key to
 * onClick and starts the first word through speakCurrentWord, which rebuilds the tile row and the
 * mark row. Each key goes through inputLetter, which fills the leftmost blank and marks it right
 * or wrong; when every mark is right, input stops and the next word follows one second later.
 * Delete, hint, previous and next all share currentIndex, filledCount, hintMode, inputEnabled and
 * the tile tags.
 */
package com.valnozo.spellingbee

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import app.core.BannerAd
import app.core.DialogListener
import app.core.LayoutIds
import app.core.MessageDialog
import app.core.ResourceIds
import app.core.SoundPlayer
import app.core.ViewId

import particles.ParticleEmitter

/**
 * Acts as the single click listener for the picture, the five function buttons and the 27 letter
 * keys, and as the DialogListener for dlgClose.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener, DialogListener {

    /**
     * Holds the preference flags, speechRate, speak() and adManager used across this class;
     * onCreate casts application to MainTTSApplication, and the cast throws ClassCastException if
     * the application is another type.
     */
    private lateinit var appObject: MainTTSApplication

    private var screenDensity = 0f
    private var screenHeight = 0
    private var screenWidth = 0
    /**
     * Side of each square letter and mark tile in pixels, set in onCreate to screenWidth / 13, so
     * a word of 13 characters spans the screen width.
     */
    private var itemSize = 0
    /**
     * Index into spellingInUse and spellingImagesInUse of the word being spelled. Next and Prev
     * may push it one past either end; setupWordBlanks wraps it back before any array read.
     */
    private var currentIndex = 0
    /**
     * Title picture for the chosen category, set in the OPTION branch of onCreate and shown in
     * titleImage.
     */
    private var titleImageRes = 0
    /**
     * True while toggleHintMode shows the answer letters in the tile row; a letter key, Prev and
     * Next all turn it off, and undoLetter does nothing while it is true.
     */
    private var hintMode = false

    /**
     * Plays the correct and wrong sounds from inputLetter; released in onDestroy.
     */
    private lateinit var soundPlayer: SoundPlayer
    /**
     * Row of letter tiles, one per character of the current word; a tile's tag is "@" while blank,
     * the entered Char once filled, or "" while a hint shows.
     */
    private lateinit var fillBlankLayout: LinearLayout
    /**
     * Row of mark tiles at the same indexes as the letter tiles; a mark is tagged "R" or "W" once
     * its letter is checked and "@" after undo or a hint toggle, while a mark fresh from
     * setupWordBlanks has no tag.
     */
    private lateinit var rightWrongLayout: LinearLayout
    /**
     * Container that receives the banner view when app-open ads are enabled.
     */
    private lateinit var adsLayout: LinearLayout


    /**
     * Function buttons; onCreate binds them to this activity and onClick routes them by view id.
     */
    private lateinit var functionSpeak: ImageView
    private lateinit var functionHelp: ImageView
    private lateinit var functionDel: ImageView
    private lateinit var functionPrev: ImageView
    private lateinit var functionNext: ImageView
    /**
     * Letter keys A to Z plus imgKeyDash; onClick sends the first character of the clicked key's
     * tag to inputLetter, not the identity of these fields.
     */
    private lateinit var imgKeyA: ImageView
    private lateinit var imgKeyB: ImageView
    private lateinit var imgKeyC: ImageView
    private lateinit var imgKeyD: ImageView
    private lateinit var imgKeyE: ImageView
    private lateinit var imgKeyF: ImageView
    private lateinit var imgKeyG: ImageView
    private lateinit var imgKeyH: ImageView
    private lateinit var imgKeyI: ImageView
    /**
     * Word list of the chosen category; the tile count for a word is its length, hyphens included.
     */
    private lateinit var spellingInUse: Array<String>
    private lateinit var imgKeyJ: ImageView
    /**
     * Pictures for spellingInUse, matched by index: entry i must show word i, and this array must
     * be at least as long as spellingInUse or setupWordBlanks throws at the last index.
     */
    private lateinit var spellingImagesInUse: Array<Int>
    private lateinit var imgKeyK: ImageView
    /**
     * Category key from the launching intent's "OPTION" extra; null when the extra is missing.
     */
    private var option: String? = null
    private lateinit var imgKeyL: ImageView
    /**
     * Count of filled blanks. Because inputLetter always fills the leftmost "@" tile, the filled
     * tiles are indexes 0 to filledCount - 1, which is why delete clears index filledCount - 1.
     */
    private var filledCount = 0
    private lateinit var imgKeyM: ImageView
    /**
     * Exit confirmation dialog; created in onCreate and given the activity's pause, resume and
     * destroy.
     */
    private lateinit var dlgClose: MessageDialog
    private lateinit var imgKeyN: ImageView
    /**
     * Gate checked first in onClick. setupWordBlanks sets it true and inputLetter sets it false
     * when the word is complete, so taps are ignored during the one-second success delay.
     */
    private var inputEnabled = false
    private lateinit var imgKeyO: ImageView
    /**
     * Banner created only when appObject.isAppOpenAdsEnabled; null otherwise, which each lifecycle
     * method checks.
     */
    private var adView: BannerAd? = null
    private lateinit var imgKeyP: ImageView
    private lateinit var imgKeyQ: ImageView
    private lateinit var imgKeyR: ImageView
    private lateinit var imgKeyS: ImageView
    private lateinit var imgKeyT: ImageView
    private lateinit var imgKeyU: ImageView
    private lateinit var imgKeyV: ImageView
    private lateinit var imgKeyW: ImageView
    private lateinit var imgKeyX: ImageView
    private lateinit var imgKeyY: ImageView
    private lateinit var imgKeyZ: ImageView
    private lateinit var imgKeyDash: ImageView


    /**
     * Shows the picture for the current word; tapping it speaks the word.
     */
    private lateinit var spellingPicture: ImageView
    private lateinit var titleImage: ImageView
    /**
     * Copy of the last isWordComplete result.
     */
    private var allCorrect = false

    /**
     * Each category word list pairs index for index with its picture array, e.g. alphabetWords[0]
     * "Apple" with alphabetImages[0] ResourceIds.apple. A hyphen counts as a letter: "Ice-Cream"
     * gets nine tiles and needs the dash key.
     */
    private var alphabetWords = arrayOf<String>(
        "Apple",
        "Ball",
        "Cat",
        "Dog",
        "Elephant",
        "Fish",
        "Grapes",
        "Horse",
        "Ice-Cream",
        "Joker",
        "Kite",
        "Lion",
        "Mango",
        "Nest",
        "Orange",
        "Parrot",
        "Quill",
        "Rabbit",
        "Sun",
        "Tomato",
        "Umbrella",
        "Van",
        "Watch",
        "Christmas",
        "Yak",
        "Zebra"
    )

    /**
     * Same order as alphabetWords; reordering one array without the other shows the wrong picture
     * for a word.
     */
    private var alphabetImages =
        arrayOf<Int>(
            ResourceIds.apple, ResourceIds.ball, ResourceIds.cat,
            ResourceIds.dog, ResourceIds.elephant, ResourceIds.fish,
            ResourceIds.grapes, ResourceIds.horse, ResourceIds.iceCream,
            ResourceIds.joker, ResourceIds.kite, ResourceIds.lion,
            ResourceIds.mango, ResourceIds.nest, ResourceIds.orange,
            ResourceIds.parrot, ResourceIds.quill, ResourceIds.rabbit,
            ResourceIds.sun, ResourceIds.tomato, ResourceIds.umbrella,
            ResourceIds.van, ResourceIds.watch, ResourceIds.christmas,
            ResourceIds.yak, ResourceIds.zebra
        )

    /**
     * Animal words; 31 entries, matching the 31 in animalImages. "Hippopotamus" needs 12 tiles.
     */
    private var animalWords = arrayOf(
        "Giraffe",
        "Antelope",
        "Elephant",
        "Tiger",
        "Jackal",
        "Camel",
        "Rabbit",
        "Baboon",
        "Dog",
        "Cat",
        "Buffalo",
        "Pig",
        "Deer",
        "Sheep",
        "Lion",
        "Gorilla",
        "Yak",
        "Goat",
        "Cheetah",
        "Zebra",
        "Bull",
        "Cow",
        "Kangaroo",
        "Panther",
        "Bear",
        "Bison",
        "Horse",
        "Jaguar",
        "Donkey",
        "Monkey",
        "Hippopotamus"
    )

    /**
     * Index i shows animalWords[i]; e.g. index 2 "Elephant" uses ResourceIds.elephantAnimal.
     */
    private var animalImages = arrayOf(
        ResourceIds.giraffe, ResourceIds.antelope, ResourceIds.elephantAnimal,
        ResourceIds.tiger, ResourceIds.jackal, ResourceIds.camel,
        ResourceIds.rabbit, ResourceIds.baboon, ResourceIds.dog,
        ResourceIds.catAnimal, ResourceIds.buffalo, ResourceIds.pigAnimal,
        ResourceIds.deer, ResourceIds.sheep, ResourceIds.lionAnimal,
        ResourceIds.gorilla, ResourceIds.yakAnimal, ResourceIds.goat,
        ResourceIds.cheetah, ResourceIds.zebraAnimal, ResourceIds.bull,
        ResourceIds.cow, ResourceIds.kangaroo, ResourceIds.panther,
        ResourceIds.bear, ResourceIds.bison, ResourceIds.horseAnimal,
        ResourceIds.jaguar, ResourceIds.donkey, ResourceIds.monkey,
        ResourceIds.hippopotamus
    )


    /**
     * Declared before fruitWords but paired with it by index: fruitImages[1] ResourceIds.sapota
     * goes with fruitWords[1] "Sapota".
     */
    private var fruitImages = arrayOf<Int>(
        ResourceIds.grapesFruit, ResourceIds.sapota, ResourceIds.orangeFruit,
        ResourceIds.strawberry, ResourceIds.pomegranate, ResourceIds.banana,
        ResourceIds.pineapple, ResourceIds.plum, ResourceIds.papaya,
        ResourceIds.guava, ResourceIds.pear, ResourceIds.watermelon,
        ResourceIds.cherry, ResourceIds.kiwi, ResourceIds.appleFruit, ResourceIds.mangoFruit
    )

    /**
     * Sixteen fruit words, matching the sixteen entries of fruitImages.
     */
    private var fruitWords = arrayOf(
        "Grapes", "Sapota", "Orange", "Strawberry", "Pomegranate", "Banana",
        "Pineapple", "Plum", "Papaya", "Guava", "Pear", "Watermelon", "Cherry",
        "Kiwi", "Apple", "Mango"
    )

    /**
     * Paired by index with vegetableWords; index 23 ResourceIds.tomatoVegetable goes with
     * "Tomato".
     */
    private var vegetableImages = arrayOf<Int>(
        ResourceIds.pumpkin,
        ResourceIds.eggplant,
        ResourceIds.bottleGourd,
        ResourceIds.carrot,
        ResourceIds.cauliflower,
        ResourceIds.bitterGourd,
        ResourceIds.cucumber,
        ResourceIds.ladyFinger,
        ResourceIds.coriander,
        ResourceIds.potato,
        ResourceIds.onion,
        ResourceIds.beetroot,
        ResourceIds.chili,
        ResourceIds.yam,
        ResourceIds.pea,
        ResourceIds.corn,
        ResourceIds.broccoli,
        ResourceIds.ridgeGourd,
        ResourceIds.spinach,
        ResourceIds.lemon,
        ResourceIds.fenugreek,
        ResourceIds.beans,
        ResourceIds.garlic,
        ResourceIds.tomatoVegetable,
        ResourceIds.cabbage
    )

    /**
     * No key enters a space, so two-word names are joined: "BottleGourd" becomes 11 tiles.
     */
    private var vegetableWords = arrayOf<String>(
        "Pumpkin", "Eggplant", "BottleGourd",
        "Carrot", "Cauliflower", "BitterGourd",
        "Cucumber", "LadyFinger", "Coriander",
        "Potato", "Onion", "Beetroot", "Chili",
        "Yam", "Pea", "Corn", "Broccoli", "RidgeGourd",
        "Spinach", "Lemon", "Fenugreek", "Beans",
        "Garlic", "Tomato", "Cabbage"
    )

    /**
     * Body part pictures, paired by index with bodyPartWords, 21 entries each.
     */
    private var bodyPartImages = arrayOf<Int>(
        ResourceIds.face,
        ResourceIds.forehead,
        ResourceIds.hair,
        ResourceIds.eyebrows,
        ResourceIds.eyes,
        ResourceIds.nose,
        ResourceIds.ear,
        ResourceIds.teeth,
        ResourceIds.lips,
        ResourceIds.mouth,
        ResourceIds.neck,
        ResourceIds.chest,
        ResourceIds.stomach,
        ResourceIds.hand,
        ResourceIds.shoulder,
        ResourceIds.elbow,
        ResourceIds.palm,
        ResourceIds.fingers,
        ResourceIds.leg,
        ResourceIds.knee,
        ResourceIds.foot
    )

    private var bodyPartWords = arrayOf<String>(
        "Face", "Forehead", "Hair",
        "Eyebrows", "Eyes",
        "Nose", "Ear", "Teeth", "Lips",
        "Mouth", "Neck", "Chest", "Stomach",
        "Hand", "Shoulder",
        "Elbow", "Palm", "Fingers", "Leg",
        "Knee", "Foot"
    )

    /**
     * "Morning-Glory" and "Chrysanthemum" each need 13 tiles, exactly the screen width at itemSize
     * = screenWidth / 13.
     */
    private var flowerWords = arrayOf<String>(
        "Aster", "Carnation", "Chrysanthemum",
        "Daffodil", "Dahlia", "Daisy", "Hibiscus",
        "Jasmine", "Lily", "Lotus", "Champaca",
        "Marigold", "Morning-Glory", "Orchid",
        "Pansy", "Poppy", "Rose", "Sunflower", "Tuberose"
    )

    /**
     * Nineteen pictures in flowerWords order.
     */
    private var flowerImages = arrayOf<Int>(
        ResourceIds.aster, ResourceIds.carnation, ResourceIds.chrysanthemum,
        ResourceIds.daffodil, ResourceIds.dahlia, ResourceIds.daisy,
        ResourceIds.hibiscus, ResourceIds.jasmine, ResourceIds.lily,
        ResourceIds.lotus, ResourceIds.champaca, ResourceIds.marigold,
        ResourceIds.morningGlory, ResourceIds.orchid, ResourceIds.pansy,
        ResourceIds.poppy, ResourceIds.rose, ResourceIds.sunflower,
        ResourceIds.tuberose
    )

    /**
     * Birds; "Kite" at index 8 pairs with ResourceIds.kiteBird at index 8 of birdImages, not with
     * the kite id that alphabetImages uses.
     */
    private var birdWords = arrayOf<String>(
        "Canary", "Crow", "Dove", "Duck", "Eagle",
        "Hoopoe", "Hornbill", "Kingfisher", "Kite", "Owl",
        "Peacock", "Peahen", "Pheasant", "Pigeon", "Robin",
        "Sparrow", "Toucan", "Vulture", "Woodpecker"
    )

    private var birdImages = arrayOf<Int>(
        ResourceIds.canary, ResourceIds.crow, ResourceIds.dove,
        ResourceIds.duck, ResourceIds.eagle, ResourceIds.hoopoe,
        ResourceIds.hornbill, ResourceIds.kingfisher, ResourceIds.kiteBird,
        ResourceIds.owl, ResourceIds.peacock, ResourceIds.peahen,
        ResourceIds.pheasant, ResourceIds.pigeon, ResourceIds.robin,
        ResourceIds.sparrow, ResourceIds.toucan, ResourceIds.vulture,
        ResourceIds.woodpecker
    )

    /**
     * Numbers spelled out; "Twenty-One" to "Twenty-Five" include the dash as one tile, e.g.
     * "Twenty-Three" has 12 tiles.
     */
    private var numberWords = arrayOf<String>(
        "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight",
        "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen",
        "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen",
        "Twenty", "Twenty-One", "Twenty-Two", "Twenty-Three",
        "Twenty-Four", "Twenty-Five"
    )

    /**
     * Index 20 ResourceIds.numberTwentyOne goes with "Twenty-One", since "One" to "Twenty" fill
     * indexes 0 to 19.
     */
    private var numberImages = arrayOf<Int>(
        ResourceIds.numberOne, ResourceIds.numberTwo, ResourceIds.numberThree,
        ResourceIds.numberFour, ResourceIds.numberFive, ResourceIds.numberSix,
        ResourceIds.numberSeven, ResourceIds.numberEight, ResourceIds.numberNine,
        ResourceIds.numberTen, ResourceIds.numberEleven, ResourceIds.numberTwelve,
        ResourceIds.numberThirteen, ResourceIds.numberFourteen, ResourceIds.numberFifteen,
        ResourceIds.numberSixteen, ResourceIds.numberSeventeen, ResourceIds.numberEighteen,
        ResourceIds.numberNineteen, ResourceIds.numberTwenty, ResourceIds.numberTwentyOne,
        ResourceIds.numberTwentyTwo, ResourceIds.numberTwentyThree, ResourceIds.numberTwentyFour,
        ResourceIds.numberTwentyFive
    )

    /**
     * "Bullet-Train", "Heavy-Truck" and "School-Bus" need the dash key.
     */
    private var transportWords = arrayOf<String>(
        "Bicycle", "Boat", "Bullet-Train", "Bus", "Car", "Taxi", "Heavy-Truck", "Helicopter",
        "Motorbike", "Plane", "School-Bus", "Scooter", "Tank", "Tanker", "Tractor", "Train", "Truck"
    )

    /**
     * Index 2 ResourceIds.bulletTrain pairs with "Bullet-Train".
     */
    private var transportImages = arrayOf<Int>(
        ResourceIds.bicycle, ResourceIds.boat, ResourceIds.bulletTrain,
        ResourceIds.bus, ResourceIds.car, ResourceIds.taxi,
        ResourceIds.heavyTruck, ResourceIds.helicopter, ResourceIds.motorbike,
        ResourceIds.plane, ResourceIds.schoolBus, ResourceIds.scooter,
        ResourceIds.tank, ResourceIds.tanker, ResourceIds.tractor,
        ResourceIds.train, ResourceIds.truck
    )

    /**
     * Three-letter words; threeLetterImages must follow this exact order.
     */
    private var threeLetterWords = arrayOf<String>(
        "Bug", "Kit", "Pit", "Arm", "Mom", "Map", "Law", "Dog", "Lip", "Key", "Yak", "Mat", "Pop",
        "Car", "Fat", "Bat", "Web", "Dew", "Fan", "Hen", "Rat", "Bow",
        "Van", "Hot", "Sit", "Run", "Sad", "Boy", "Tap", "Cat", "Hat", "Man", "Pie",
        "Box", "Red", "Bag", "Yam", "Pen", "Net", "Ant", "Eye", "Egg", "Hut", "Bus", "Sun",
        "Ear", "Fry", "Ice", "Fox", "Cup", "Cow", "Jam", "Fly", "Pig", "Sky",
        "Air", "Pin", "Day", "Mug", "Ton", "Pay", "Cap", "Owl", "Pad",
        "Pan", "Lot", "Leg", "Out", "Bed",
    )

    /**
     * Follows threeLetterWords position for position, e.g. index 7 ResourceIds.dog goes with
     * "Dog".
     */
    private var threeLetterImages = arrayOf<Int>(
        ResourceIds.bug, ResourceIds.kit, ResourceIds.pit,
        ResourceIds.arm, ResourceIds.mom, ResourceIds.map,
        ResourceIds.law, ResourceIds.dog, ResourceIds.lip,
        ResourceIds.key, ResourceIds.yak, ResourceIds.mat,
        ResourceIds.pop, ResourceIds.car, ResourceIds.fat,
        ResourceIds.bat, ResourceIds.web, ResourceIds.dew,
        ResourceIds.fan, ResourceIds.hen, ResourceIds.rat,
        ResourceIds.bow, ResourceIds.van, ResourceIds.hot,
        ResourceIds.sit, ResourceIds.run, ResourceIds.sad,
        ResourceIds.boy, ResourceIds.tap, ResourceIds.cat,
        ResourceIds.hat, ResourceIds.man, ResourceIds.pie,
        ResourceIds.box, ResourceIds.red, ResourceIds.bag,
        ResourceIds.yam, ResourceIds.pen, ResourceIds.net,
        ResourceIds.ant, ResourceIds.eye, ResourceIds.egg,
        ResourceIds.hut, ResourceIds.bus, ResourceIds.sun,
        ResourceIds.ear, ResourceIds.fry, ResourceIds.ice,
        ResourceIds.fox, ResourceIds.cup, ResourceIds.cow,
        ResourceIds.jam, ResourceIds.fly, ResourceIds.pig,
        ResourceIds.sky, ResourceIds.air, ResourceIds.pin,
        ResourceIds.day, ResourceIds.mug, ResourceIds.ton,
        ResourceIds.pay, ResourceIds.cap, ResourceIds.owl,
        ResourceIds.pad, ResourceIds.pan, ResourceIds.lot,
        ResourceIds.leg, ResourceIds.out, ResourceIds.bed

    )

    /**
     * Four-letter words, paired by index with fourLetterImages.
     */
    private var fourLetterWords = arrayOf<String>(

        "Dish", "Lime", "Face", "Chef", "Drop", "Bean", "Cake", "Page", "Wise", "Bear", "Pool",
        "Kite", "Gold", "Bird", "Wash", "Flag", "Note", "Bell", "Work", "Park", "Gear",
        "Sand", "Rose", "Star", "Ball", "Deer", "Book", "Ring", "Pear", "Meal", "Silk",
        "Hair", "Pink", "Tail", "Moon", "Rail", "Time", "Taxi", "Pant", "Wide", "Swim",
        "Knee", "Home", "Shoe", "Palm", "Boat", "Mine", "Dove", "Ship", "Hard", "Roll",
        "Fall", "Nine", "Girl", "Tank", "Rope", "Worm", "Burn", "Cell", "Road", "Crab", "Lily",
        "King", "Hand", "Lady", "Cone", "Fire", "Back", "Neck", "Play", "Push", "Rain",
        "Down", "Mile", "Mark", "Port", "Leaf", "Plum", "Duck", "Over", "Trap", "Mint",
        "Exit", "Pony", "Corn", "Foot", "Pole", "Soft", "Cart", "Case", "Lamp",
        "Crow", "Thin", "Line", "Surf", "Nest", "Goat", "Body", "Slip", "Drum",
        "Draw", "Fish", "Tree", "Club", "Lips", "Kiwi", "Monk", "Lion", "Blue", "Nose",
        "Iron", "Nail", "Jump", "Yard", "Bull",
        "Hole", "Suit", "Desk", "Goal", "Doll", "Meat", "Grey", "Frog", "Land", "Boot", "Vine",
    )

    /**
     * Follows fourLetterWords position for position; index 0 ResourceIds.dish goes with "Dish".
     */
    private var fourLetterImages = arrayOf<Int>(
        ResourceIds.dish, ResourceIds.lime, ResourceIds.face,
        ResourceIds.chef, ResourceIds.drop, ResourceIds.bean,
        ResourceIds.cake, ResourceIds.page, ResourceIds.wise,
        ResourceIds.bear, ResourceIds.pool, ResourceIds.kite,
        ResourceIds.gold, ResourceIds.bird, ResourceIds.wash,
        ResourceIds.flag, ResourceIds.note, ResourceIds.bell,
        ResourceIds.work, ResourceIds.park, ResourceIds.gear,
        ResourceIds.sand, ResourceIds.rose, ResourceIds.star,
        ResourceIds.ball, ResourceIds.deer, ResourceIds.book,
        ResourceIds.ring, ResourceIds.pear, ResourceIds.meal,
        ResourceIds.silk, ResourceIds.hair, ResourceIds.pink,
        ResourceIds.tail, ResourceIds.moon, ResourceIds.rail,
        ResourceIds.time, ResourceIds.taxi, ResourceIds.pant,
        ResourceIds.wide, ResourceIds.swim, ResourceIds.knee,
        ResourceIds.home, ResourceIds.shoe, ResourceIds.palm,
        ResourceIds.boat, ResourceIds.mine, ResourceIds.dove,
        ResourceIds.ship, ResourceIds.hard, ResourceIds.roll,
        ResourceIds.fall, ResourceIds.nine, ResourceIds.girl,
        ResourceIds.tank, ResourceIds.rope, ResourceIds.worm,
        ResourceIds.burn, ResourceIds.cell, ResourceIds.road,
        ResourceIds.crab, ResourceIds.lily, ResourceIds.king,
        ResourceIds.hand, ResourceIds.lady, ResourceIds.cone,
        ResourceIds.fire, ResourceIds.back, ResourceIds.neck,
        ResourceIds.play, ResourceIds.push, ResourceIds.rain,
        ResourceIds.down, ResourceIds.mile, ResourceIds.mark,
        ResourceIds.port, ResourceIds.leaf, ResourceIds.plum,
        ResourceIds.duck, ResourceIds.over, ResourceIds.trap,
        ResourceIds.mint, ResourceIds.exit, ResourceIds.pony,
        ResourceIds.corn, ResourceIds.foot, ResourceIds.pole,
        ResourceIds.soft, ResourceIds.cart, ResourceIds.caseImage,
        ResourceIds.lamp, ResourceIds.crow,
        ResourceIds.thin, ResourceIds.line, ResourceIds.surf,
        ResourceIds.nest, ResourceIds.goat, ResourceIds.body,
        ResourceIds.slip, ResourceIds.drum, ResourceIds.draw,
        ResourceIds.fish, ResourceIds.tree, ResourceIds.club,
        ResourceIds.lips, ResourceIds.kiwi, ResourceIds.monk,
        ResourceIds.lion, ResourceIds.blue, ResourceIds.nose,
        ResourceIds.iron, ResourceIds.nail, ResourceIds.jump,
        ResourceIds.yard, ResourceIds.bull, ResourceIds.hole,
        ResourceIds.suit, ResourceIds.desk, ResourceIds.goal,
        ResourceIds.doll, ResourceIds.meat, ResourceIds.grey,
        ResourceIds.frog, ResourceIds.land, ResourceIds.boot,
        ResourceIds.vine
    )

    /**
     * Shapes; shapeWords[3] "Cross" pairs with shapeImages[3] ResourceIds.cross.
     */
    private var shapeWords = arrayOf<String>(
        "Arrow", "Circle", "Cone", "Cross", "Diamond", "Heart",
        "Hexagon", "Octagon", "Pentagon", "Rectangle", "Square", "Star", "Triangle"
    )

    private var shapeImages = arrayOf<Int>(
        ResourceIds.arrow, ResourceIds.circle, ResourceIds.cone,
        ResourceIds.cross, ResourceIds.diamond, ResourceIds.heart,
        ResourceIds.hexagon, ResourceIds.octagon, ResourceIds.pentagon,
        ResourceIds.rectangle, ResourceIds.square, ResourceIds.star, ResourceIds.triangle
    )

    /**
     * Colours, shown with colorImages, where "Orange" at index 5 uses ResourceIds.orangeColor.
     */
    private var colorWords = arrayOf<String>(
        "Black",
        "Blue",
        "Brown",
        "Green",
        "Grey",
        "Orange",
        "Pink",
        "Purple",
        "Red",
        "White",
        "Yellow"
    )

    private var colorImages = arrayOf<Int>(
        ResourceIds.black, ResourceIds.blue, ResourceIds.brown,
        ResourceIds.green, ResourceIds.grey, ResourceIds.orangeColor,
        ResourceIds.pink, ResourceIds.purple, ResourceIds.red,
        ResourceIds.white, ResourceIds.yellow
    )

    /**
     * Five-letter words, in the same order as fiveLetterImages.
     */
    private var fiveLetterWords = arrayOf<String>(

        "Check", "Radio", "Tiger", "Power", "Clean", "Chili", "Award", "Sorry", "Photo",
        "Shake", "Fever", "Peach", "Wrong", "Socks", "Seven", "Tight",
        "Knife", "Pulse", "Sheep", "Steam", "Watch", "Spoon", "Catch",
        "Funny", "Lemon", "Paste", "Witch", "Jesus", "Water",
        "Angry", "Santa", "Belly", "Light", "Space", "Robin", "Wheel",
        "Crazy", "Point", "Elbow", "Chair", "Blood", "Truck",
        "Count", "Empty", "Plant", "Zebra", "Smile", "Teeth", "Night",
        "Money", "Earth", "Forty", "Plane", "Pizza", "Phone",
        "Lotus", "Scare", "Mango", "Mouse", "Plate", "Juice", "Three", "Dirty",
        "Super", "Sweet", "Puppy", "Cover", "Sleep",
        "Jelly", "Melon", "Mixer", "Globe", "Piano", "Smell", "Cream", "Whale",
        "Stand", "Eight", "Bread", "Cloud",
        "Train", "Honey", "Under", "Brush", "Clock", "Board", "Quill", "Panda",
        "Heart", "Onion", "Fruit", "Arrow",
        "Guava", "Woman", "Brown", "Eagle", "Tooth", "Apple", "Sauce", "Horse",
        "Mouth", "Sport", "Fight", "Daisy", "Bison", "Tower", "Ocean", "Think",
        "White", "Fairy", "Sound", "Leave", "Cross", "Green", "Sugar", "Towel", "Dress", "Joker",
        "Craft", "Queen", "Paper", "Storm", "Laugh", "Stone", "Break", "Brain",
        "Waste", "Sword", "Berry", "Camel", "Magic", "Guard", "Write", "Candy",
        "Track", "House", "Child", "India", "Chest", "Flash", "Snake", "Angel",
        "Piggy", "Crush", "Shine", "Pansy", "River", "Sixty", "Spear",
        "Print", "Stick", "Table", "Poppy", "Music", "Beach", "Dance"


    )

    /**
     * Index 20 ResourceIds.watchFiveLetter goes with fiveLetterWords[20] "Watch".
     */
    private var fiveLetterImages = arrayOf<Int>(
        ResourceIds.check, ResourceIds.radio, ResourceIds.tiger,
        ResourceIds.power, ResourceIds.clean, ResourceIds.chili,
        ResourceIds.award, ResourceIds.sorry, ResourceIds.photo,
        ResourceIds.shake, ResourceIds.fever, ResourceIds.peach,
        ResourceIds.wrong, ResourceIds.socks, ResourceIds.seven,
        ResourceIds.tight, ResourceIds.knife, ResourceIds.pulse,
        ResourceIds.sheep, ResourceIds.steam, ResourceIds.watchFiveLetter,
        ResourceIds.spoon, ResourceIds.catchImage, ResourceIds.funny,
        ResourceIds.lemon, ResourceIds.paste, ResourceIds.witch,
        ResourceIds.jesus, ResourceIds.water, ResourceIds.angry,
        ResourceIds.santa, ResourceIds.belly, ResourceIds.light,
        ResourceIds.space, ResourceIds.robin, ResourceIds.wheel,
        ResourceIds.crazy, ResourceIds.point, ResourceIds.elbow,
        ResourceIds.chair, ResourceIds.blood, ResourceIds.truck,
        ResourceIds.count, ResourceIds.empty, ResourceIds.plant,
        ResourceIds.zebra, ResourceIds.smile, ResourceIds.teeth,
        ResourceIds.night, ResourceIds.money, ResourceIds.earth,
        ResourceIds.forty, ResourceIds.plane, ResourceIds.pizza,
        ResourceIds.phone, ResourceIds.lotus, ResourceIds.scare,
        ResourceIds.mango, ResourceIds.mouse, ResourceIds.plate,
        ResourceIds.juice, ResourceIds.three, ResourceIds.dirty,
        ResourceIds.superImage, ResourceIds.sweet, ResourceIds.puppy,
        ResourceIds.cover, ResourceIds.sleep, ResourceIds.jelly,
        ResourceIds.melon, ResourceIds.mixer, ResourceIds.globe,
        ResourceIds.piano, ResourceIds.smell, ResourceIds.cream,
        ResourceIds.whale, ResourceIds.stand, ResourceIds.eight,
        ResourceIds.bread, ResourceIds.cloud, ResourceIds.train,
        ResourceIds.honey, ResourceIds.under, ResourceIds.brush,
        ResourceIds.clock, ResourceIds.board, ResourceIds.quill,
        ResourceIds.panda, ResourceIds.heart, ResourceIds.onion,
        ResourceIds.fruit, ResourceIds.arrow, ResourceIds.guava,
        ResourceIds.woman, ResourceIds.brown, ResourceIds.eagle,
        ResourceIds.tooth, ResourceIds.apple, ResourceIds.sauce,
        ResourceIds.horse, ResourceIds.mouth, ResourceIds.sport,
        ResourceIds.fight, ResourceIds.daisy, ResourceIds.bison,
        ResourceIds.tower, ResourceIds.ocean, ResourceIds.think,
        ResourceIds.white, ResourceIds.fairy, ResourceIds.sound,
        ResourceIds.leave, ResourceIds.cross, ResourceIds.green,
        ResourceIds.sugar, ResourceIds.towel, ResourceIds.dress,
        ResourceIds.joker, ResourceIds.craft, ResourceIds.queen,
        ResourceIds.paper, ResourceIds.storm, ResourceIds.laugh,
        ResourceIds.stone, ResourceIds.breakImage, ResourceIds.brain,
        ResourceIds.waste, ResourceIds.sword, ResourceIds.berry,
        ResourceIds.camel, ResourceIds.magic, ResourceIds.guard,
        ResourceIds.write, ResourceIds.candy, ResourceIds.track,
        ResourceIds.house, ResourceIds.child, ResourceIds.india,
        ResourceIds.chest, ResourceIds.flash, ResourceIds.snake,
        ResourceIds.angel, ResourceIds.piggy, ResourceIds.crush,
        ResourceIds.shine, ResourceIds.pansy, ResourceIds.river,
        ResourceIds.sixty, ResourceIds.spear, ResourceIds.print,
        ResourceIds.stick, ResourceIds.table, ResourceIds.poppy,
        ResourceIds.music, ResourceIds.beach, ResourceIds.dance


    )

    /**
     * Six-letter words paired by index with sixLetterImages; the tile row is sized from each
     * word's own length.
     */
    private var sixLetterWords = arrayOf<String>(
        "Handle", "School", "Rescue", "Grapes",
        "Rooster", "Mirror", "Donkey", "Camera", "Flower", "Letter", "Tanker",
        "Escape", "Device", "Garlic", "Signal", "Online", "Notice", "Father",
        "String", "Artist", "Expert", "Seesaw", "Prison", "Upward", "Eating",
        "Wealth", "Design", "Baboon", "Person", "Parent", "Planet", "Banana",
        "Summer", "Peahen", "Finish", "Window", "Friend", "Please", "Double",
        "Doctor", "Palace", "Parrot", "Stairs", "Island", "Repair", "Orange",
        "Switch", "Circle", "Leader", "Lawyer", "Moving", "Dragon", "Listen",
        "Inside", "Pocket", "Animal", "Spider", "Teacup", "Lights", "Attack",
        "Winner", "Jaguar", "Square", "Flying", "Degree", "Button", "Pigeon",
        "Yellow", "Arrive", "Option", "Saving",
        "Driver", "Hotdog", "Timber", "Engine", "Purple", "Leaves", "Orange",
        "Keeper", "Return", "Family", "Potato",
        "Replay", "Couple", "Branch", "Author", "Silent", "Length", "Height",
        "Lesson", "Action", "Sister", "Report",
        "Police", "Travel", "Dinner", "Mobile", "Tomato", "Beauty", "Carrot",
        "Chikoo", "Weight", "Player", "Ticket",
        "Dollar", "Worker", "Health", "Rabbit", "Bottle", "Sunset",
        "Cherry", "Memory", "Result", "Ground", "Papaya",
        "Prince", "Weekly", "Bridge", "Mother", "Failed", "Search", "Middle",
        "Volume", "Monkey", "Cowboy", "Coffee",
        "Hunter", "Studio", "Energy", "Rocket", "Spring", "Jackal"

    )

    /**
     * Index 3 ResourceIds.grapesFruit goes with "Grapes".
     */
    private var sixLetterImages = arrayOf<Int>(
        ResourceIds.handle, ResourceIds.school, ResourceIds.rescue,
        ResourceIds.grapesFruit, ResourceIds.rooster, ResourceIds.mirror,
        ResourceIds.donkey, ResourceIds.camera, ResourceIds.flower,
        ResourceIds.letter, ResourceIds.tanker, ResourceIds.escape,
        ResourceIds.device, ResourceIds.garlic, ResourceIds.signal,
        ResourceIds.online, ResourceIds.notice, ResourceIds.father,
        ResourceIds.string, ResourceIds.artist, ResourceIds.expert,
        ResourceIds.seesaw, ResourceIds.prison, ResourceIds.upward,
        ResourceIds.eating, ResourceIds.wealth, ResourceIds.design,
        ResourceIds.baboon, ResourceIds.person, ResourceIds.parent,
        ResourceIds.planet, ResourceIds.banana, ResourceIds.summer,
        ResourceIds.peahen, ResourceIds.finish, ResourceIds.window,
        ResourceIds.friend, ResourceIds.please, ResourceIds.doubleImage,
        ResourceIds.doctor, ResourceIds.palace, ResourceIds.parrot,
        ResourceIds.stairs, ResourceIds.island, ResourceIds.repair,
        ResourceIds.orangeFruit, ResourceIds.switchImage, ResourceIds.circle,
        ResourceIds.leader, ResourceIds.lawyer, ResourceIds.moving,
        ResourceIds.dragon, ResourceIds.listen, ResourceIds.inside,
        ResourceIds.pocket, ResourceIds.animal, ResourceIds.spider,
        ResourceIds.teacup, ResourceIds.lights, ResourceIds.attack,
        ResourceIds.winner, ResourceIds.jaguar, ResourceIds.square,
        ResourceIds.flying, ResourceIds.degree, ResourceIds.button,
        ResourceIds.pigeon, ResourceIds.yellow, ResourceIds.arrive,
        ResourceIds.option, ResourceIds.saving, ResourceIds.driver,
        ResourceIds.hotdog, ResourceIds.timber, ResourceIds.engine,
        ResourceIds.purple, ResourceIds.leaves, ResourceIds.orangeFruit,
        ResourceIds.keeper, ResourceIds.returnImage, ResourceIds.family,
        ResourceIds.potato, ResourceIds.replay, ResourceIds.couple,
        ResourceIds.branch, ResourceIds.author, ResourceIds.silent,
        ResourceIds.length, ResourceIds.height, ResourceIds.lesson,
        ResourceIds.action, ResourceIds.sister, ResourceIds.report,
        ResourceIds.police, ResourceIds.travel, ResourceIds.dinner,
        ResourceIds.mobile, ResourceIds.tomatoVegetable, ResourceIds.beauty,
        ResourceIds.carrot, ResourceIds.sapota, ResourceIds.weight,
        ResourceIds.player, ResourceIds.ticket, ResourceIds.dollar,
        ResourceIds.worker, ResourceIds.health, ResourceIds.rabbit,
        ResourceIds.bottle, ResourceIds.sunset, ResourceIds.cherry,
        ResourceIds.memory, ResourceIds.result, ResourceIds.ground,
        ResourceIds.papaya, ResourceIds.prince, ResourceIds.weekly,
        ResourceIds.bridge, ResourceIds.mother, ResourceIds.failed,
        ResourceIds.search, ResourceIds.middle, ResourceIds.volume,
        ResourceIds.monkey, ResourceIds.cowboy, ResourceIds.coffee,
        ResourceIds.hunter, ResourceIds.studio, ResourceIds.energy,
        ResourceIds.rocket, ResourceIds.spring, ResourceIds.jackal

    )

    /**
     * Reports whether every mark tile for the current word carries tag "R", and stores the answer
     * in allCorrect. A mark still tagged "W" or "@", or with no tag yet, makes it false; e.g. for
     * "Cat" typed c, x, t the middle mark is "W", so the word is not complete.
     */
    private fun isWordComplete(): Boolean {
        // Reads one mark per character, so rightWrongLayout must hold at least this many children,
        // which setupWordBlanks builds for currentIndex.
        val wordLength: Int = spellingInUse[currentIndex].length
        var isAllCorrect: Boolean = true
        for (charIndex in 0 until wordLength) {
            val letterView: ImageView = rightWrongLayout.getChildAt(charIndex) as ImageView
            // Compared by reference; it matches because inputLetter stores this same "R" string
            // literal, which the JVM interns to one instance.
            if (letterView.getTag() !== "R") isAllCorrect = false
        }
        allCorrect = isAllCorrect
        return isAllCorrect
    }

    /**
     * Enabled from the start, so every back press opens the exit dialog instead of finishing the
     * activity; registered at the end of onCreate.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    /**
     * Opens dlgClose with the "EXIT" argument; closeApp below is the DialogListener method that
     * finishes this activity.
     */
    private fun showExitDialog() {
        dlgClose.showDialog("", "", "Yes", "No", "", "EXIT")
    }

    /**
     * Resets the board for currentIndex: wraps the index, rebuilds both tile rows to the word
     * length, swaps the picture and re-enables input. Called through speakCurrentWord for the
     * first word, after a success and on Prev or Next.
     */
    private fun setupWordBlanks() {

        // Both rows are rebuilt empty, so no tile is filled.
        filledCount = 0
        // adjust index bounds
        if (spellingInUse.size == currentIndex) {
            // Next past the last word: with 26 alphabet words, index 26 becomes 0.
            currentIndex = 0
        }
        if (currentIndex < 0) {
            // Prev before the first word: index -1 becomes size - 1, e.g. 25 for the alphabet
            // list. Only one step past either end is handled, which is all that Next, Prev and
            // nextWordAfterDelay produce.
            currentIndex = spellingInUse.size - 1
        }
        val wordLength: Int = spellingInUse[currentIndex].length
        var wordImageParam: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(itemSize, itemSize)
        wordImageParam.gravity = Gravity.TOP
        // Old tiles from the previous word are dropped before new ones are added, so child index i
        // always means character i of the current word.
        rightWrongLayout.removeAllViews()
        var charIndex: Int = 0
        while (charIndex < wordLength) {
            val correctness: ImageView = ImageView(this)
            // Ids are 200 + i for marks and 100 + i for letters; this class finds tiles by child
            // position, not by these ids.
            correctness.setId(200 + charIndex)
            // New marks get no tag, which isWordComplete treats as not correct.
            correctness.setImageResource(ResourceIds.blankMark)
            correctness.setLayoutParams(wordImageParam)
            correctness.setScaleType(ImageView.ScaleType.FIT_CENTER)
            rightWrongLayout.addView(correctness)
            charIndex++
        }
        // Reads spellingImagesInUse at the wrapped index, so its length must cover spellingInUse.
        spellingPicture.setImageResource(spellingImagesInUse[currentIndex])
        fillBlankLayout.removeAllViews()
        wordImageParam = LinearLayout.LayoutParams(itemSize, itemSize)
        wordImageParam.gravity = Gravity.BOTTOM
        charIndex = 0
        while (charIndex < wordLength) {
            val blankItem: ImageView = ImageView(this)
            blankItem.setId(100 + charIndex)
            blankItem.setImageResource(ResourceIds.blankLetter)
            // "@" marks a blank that has not been filled yet
            blankItem.setTag("@")
            blankItem.setLayoutParams(wordImageParam)
            blankItem.setScaleType(ImageView.ScaleType.FIT_CENTER)
            fillBlankLayout.addView(blankItem)
            charIndex += 1
          }
        // Re-opens the input that inputLetter closed when the last word was completed.
        inputEnabled = true
    }

    /**
     * Maps a letter to its tile, ignoring case. Capital tiles are used when
     * appObject.isCapitalLetters is true and small tiles otherwise. Any character other than a–z or
     * '-' keeps the starting value capitalDash, in both modes.
     */
    private fun getLetterImage(letter: Char): Int {
        var letterImage: Int = ResourceIds.capitalDash
        // E.g. 'Q' and 'q' both give capitalQ here and smallQ below, while '?' gives capitalDash
        // in either mode.
        if (appObject.isCapitalLetters) {
            if (letter.lowercaseChar() == 'a') {
                letterImage = ResourceIds.capitalA
            } else if (letter.lowercaseChar() == 'b') {
                letterImage = ResourceIds.capitalB
            } else if (letter.lowercaseChar() == 'c') {
                letterImage = ResourceIds.capitalC
            } else if (letter.lowercaseChar() == 'd') {
                letterImage = ResourceIds.capitalD
            } else if (letter.lowercaseChar() == 'e') {
                letterImage = ResourceIds.capitalE
            } else if (letter.lowercaseChar() == 'f') {
                letterImage = ResourceIds.capitalF
            } else if (letter.lowercaseChar() == 'g') {
                letterImage = ResourceIds.capitalG
            } else if (letter.lowercaseChar() == 'h') {
                letterImage = ResourceIds.capitalH
            } else if (letter.lowercaseChar() == 'i') {
                letterImage = ResourceIds.capitalI
            } else if (letter.lowercaseChar() == 'j') {
                letterImage = ResourceIds.capitalJ
            } else if (letter.lowercaseChar() == 'k') {
                letterImage = ResourceIds.capitalK
            } else if (letter.lowercaseChar() == 'l') {
                letterImage = ResourceIds.capitalL
            } else if (letter.lowercaseChar() == 'm') {
                letterImage = ResourceIds.capitalM
            } else if (letter.lowercaseChar() == 'n') {
                letterImage = ResourceIds.capitalN
            } else if (letter.lowercaseChar() == 'o') {
                letterImage = ResourceIds.capitalO
            } else if (letter.lowercaseChar() == 'p') {
                letterImage = ResourceIds.capitalP
            } else if (letter.lowercaseChar() == 'q') {
                letterImage = ResourceIds.capitalQ
            } else if (letter.lowercaseChar() == 'r') {
                letterImage = ResourceIds.capitalR
            } else if (letter.lowercaseChar() == 's') {
                letterImage = ResourceIds.capitalS
            } else if (letter.lowercaseChar() == 't') {
                letterImage = ResourceIds.capitalT
            } else if (letter.lowercaseChar() == 'u') {
                letterImage = ResourceIds.capitalU
            } else if (letter.lowercaseChar() == 'v') {
                letterImage = ResourceIds.capitalV
            } else if (letter.lowercaseChar() == 'w') {
                letterImage = ResourceIds.capitalW
            } else if (letter.lowercaseChar() == 'x') {
                letterImage = ResourceIds.capitalX
            } else if (letter.lowercaseChar() == 'y') {
                letterImage = ResourceIds.capitalY
            } else if (letter.lowercaseChar() == 'z') {
                letterImage = ResourceIds.capitalZ
            } else if (letter.lowercaseChar() == '-') {
                letterImage = ResourceIds.capitalDash
            }
        } else {
            if (letter.lowercaseChar() == 'a') {
                letterImage = ResourceIds.smallA
            } else if (letter.lowercaseChar() == 'b') {
                letterImage = ResourceIds.smallB
            } else if (letter.lowercaseChar() == 'c') {
                letterImage = ResourceIds.smallC
            } else if (letter.lowercaseChar() == 'd') {
                letterImage = ResourceIds.smallD
            } else if (letter.lowercaseChar() == 'e') {
                letterImage = ResourceIds.smallE
            } else if (letter.lowercaseChar() == 'f') {
                letterImage = ResourceIds.smallF
            } else if (letter.lowercaseChar() == 'g') {
                letterImage = ResourceIds.smallG
            } else if (letter.lowercaseChar() == 'h') {
                letterImage = ResourceIds.smallH
            } else if (letter.lowercaseChar() == 'i') {
                letterImage = ResourceIds.smallI
            } else if (letter.lowercaseChar() == 'j') {
                letterImage = ResourceIds.smallJ
            } else if (letter.lowercaseChar() == 'k') {
                letterImage = ResourceIds.smallK
            } else if (letter.lowercaseChar() == 'l') {
                letterImage = ResourceIds.smallL
            } else if (letter.lowercaseChar() == 'm') {
                letterImage = ResourceIds.smallM
            } else if (letter.lowercaseChar() == 'n') {
                letterImage = ResourceIds.smallN
            } else if (letter.lowercaseChar() == 'o') {
                letterImage = ResourceIds.smallO
            } else if (letter.lowercaseChar() == 'p') {
                letterImage = ResourceIds.smallP
            } else if (letter.lowercaseChar() == 'q') {
                letterImage = ResourceIds.smallQ
            } else if (letter.lowercaseChar() == 'r') {
                letterImage = ResourceIds.smallR
            } else if (letter.lowercaseChar() == 's') {
                letterImage = ResourceIds.smallS
            } else if (letter.lowercaseChar() == 't') {
                letterImage = ResourceIds.smallT
            } else if (letter.lowercaseChar() == 'u') {
                letterImage = ResourceIds.smallU
            } else if (letter.lowercaseChar() == 'v') {
                letterImage = ResourceIds.smallV
            } else if (letter.lowercaseChar() == 'w') {
                letterImage = ResourceIds.smallW
            } else if (letter.lowercaseChar() == 'x') {
                letterImage = ResourceIds.smallX
            } else if (letter.lowercaseChar() == 'y') {
                letterImage = ResourceIds.smallY
            } else if (letter.lowercaseChar() == 'z') {
                letterImage = ResourceIds.smallZ
            } else if (letter.lowercaseChar() == '-') {
                letterImage = ResourceIds.smallDash
            }
        }
        // Used both for typed letters in inputLetter and for the answer letters in toggleHintMode.
        return letterImage
    }

    /**
     * This is also the path that resets the board. setupWordBlanks runs first so that the speak
     * call reads currentIndex after wrapping. The word is spoken only when
     * appObject.isTTSEnabled, which onCreate sets from the "TTSSound" preference.
     */
    private fun speakCurrentWord() {

        setupWordBlanks()
        if (appObject.isTTSEnabled) {
            val currentWord = spellingInUse[currentIndex]
            // speechRate was set in onCreate from "TTS_SPEED", e.g. "4" gives 1.5f.
            appObject.speak(currentWord, appObject.speechRate)
        }
    }

    /**
     * Handles one letter key: places the letter in the leftmost blank tile and marks that position
     * right or wrong by a case-insensitive compare with the word. At most one tile changes per
     * call; if no tile is blank the board stays as it is, though the key sound still plays.
     */
    private fun inputLetter(enteredLetter: Char) {


        // A showing hint is cleared first, which blanks all tiles and resets filledCount to 0, so
        // the letter goes into position 0.
        if (hintMode) {
            toggleHintMode()
        }
        // Speaks the key itself through the same speech call as whole words, at speechRate.
        if (appObject.isKeySoundEnabled) {
            speakText(enteredLetter.toString())
        }
        // Scans by the letter row's child count, which setupWordBlanks made equal to the word
        // length.
        val wordLength: Int = fillBlankLayout.childCount
        var wordImage: ImageView
        var wordImageParam: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(itemSize, itemSize)
        wordImageParam.gravity = Gravity.BOTTOM
        var charIndex: Int = 0
        while (charIndex < wordLength) {
            wordImage = fillBlankLayout.getChildAt(charIndex) as ImageView
            // Reference compare against the same "@" literal that setupWordBlanks, undoLetter and
            // toggleHintMode store; a filled tile holds a Char and a hint tile holds "", so
            // neither matches.
            if (wordImage.getTag() === "@") {
                wordImage.setImageResource(getLetterImage(enteredLetter))
                // The tag becomes the entered Char, marking this tile as no longer blank.
                wordImage.setTag(enteredLetter)
                filledCount += 1
                val correctness: ImageView = rightWrongLayout.getChildAt(charIndex) as ImageView
                // Case-insensitive check against the word at the same position; e.g. for "Lion",
                // key 'l' at index 0 matches 'L', and the dash key matches '-' in words like
                // "Ice-Cream".
                if (enteredLetter.uppercaseChar() == spellingInUse[currentIndex][charIndex].uppercaseChar()) {
                    correctness.setImageResource(ResourceIds.rightMark)
                    correctness.setTag("R")
                    // Only a right letter can finish the word, since completion needs every mark
                    // to be "R".
                    if (isWordComplete()) {
                        // Input stays off until nextWordAfterDelay rebuilds the board, so extra
                        // taps during the effect are ignored.
                        inputEnabled = false
                        playSuccessEffects()
                        soundPlayer.playCorrectSound()
                    }
                }
                // A wrong letter stays on the board with a "W" mark; the word cannot complete
                // until delete clears it and a right letter replaces it.
                if (enteredLetter.uppercaseChar() != spellingInUse[currentIndex][charIndex].uppercaseChar()) {
                    correctness.setImageResource(ResourceIds.wrongMark)
                    correctness.setTag("W")
                    soundPlayer.playWrongSound()
                }
                // Stops after the first blank so one key fills one tile.
                break
            }
            charIndex++
        }
    }

    /**
     * Fires three particle bursts from the letter row, each with its own burst picture, then
     * schedules nextWordAfterDelay one second later on the main thread. inputLetter has already
     * turned input off, so no tap changes the board during that second.
     */
    private fun playSuccessEffects() {
        var flashEffect: ParticleEmitter
        flashEffect =
            ParticleEmitter(this, 100, ResourceIds.burstFirst, 2000)
                .speedRange(0.2f, 0.1f)
        flashEffect.emitOnce(fillBlankLayout, 100)
        flashEffect =
            ParticleEmitter(this, 100, ResourceIds.burstSecond, 2000)
                .speedRange(0.2f, 0.1f)
        flashEffect.emitOnce(fillBlankLayout, 100)
        flashEffect =
            ParticleEmitter(this, 100, ResourceIds.burstThird, 2000)
                .speedRange(0.2f, 0.1f)
        flashEffect.emitOnce(fillBlankLayout, 100)
        Handler(Looper.getMainLooper()).postDelayed({
                nextWordAfterDelay()
            }, 1000)
    }

    /**
     * Advances to the next word after a success, calling adManager.recordScreenView only when
     * adManager is not null. setupWordBlanks wraps the index at the end of the list, e.g. after
     * the last of the 16 fruits comes index 0.
     */
    private fun nextWordAfterDelay() {
        appObject.adManager?.recordScreenView(this)
        currentIndex += 1
        speakCurrentWord()
    }

    /**
     * Speaks any text at the current speechRate; used for key sounds.
     */
    private fun speakText(textToSpeak: String) {
        appObject.speak(textToSpeak, appObject.speechRate)
    }

    /**
     * Clears the letter tile and mark at blankIndex back to "@" and lowers filledCount by one.
     * onClick passes filledCount - 1, the last filled tile; e.g. for "Lion" typed l, i, x,
     * filledCount is 3, delete clears index 2, and the next key refills index 2.
     */
    private fun undoLetter(blankIndex: Int) {

        val wordLength: Int = rightWrongLayout.childCount
        // Both bounds checks stop an index past the end of either row from reaching getChildAt.
        if (blankIndex < wordLength) {
            // Does nothing while a hint shows, so the answer letters cannot be removed one by one;
            // filledCount is also 0 at that time.
            if (blankIndex < fillBlankLayout.childCount && !hintMode) {
                val correctness: ImageView = rightWrongLayout.getChildAt(blankIndex) as ImageView
                val wordImage: ImageView = fillBlankLayout.getChildAt(blankIndex) as ImageView
                wordImage.setImageResource(ResourceIds.blankLetter)
                wordImage.setTag("@")
                correctness.setImageResource(ResourceIds.blankMark)
                correctness.setTag("@")
                // Keeps filledCount equal to the number of filled tiles at the left of the row.
                filledCount -= 1
            }
        }
    }


    /**
     * Shows or hides the answer. Either way every mark goes back to blank and filledCount to 0, so
     * letters typed before the toggle are lost. Showing puts the word's letters in the tiles with
     * tag ""; hiding puts back blank tiles tagged "@".
     */
    private fun toggleHintMode() {
        filledCount = 0
        val wordLength: Int = spellingInUse[currentIndex].length
        var letterImageId: Int
        var wordImage: ImageView
        var correctness: ImageView
        for (charIndex in 0 until wordLength) {
            wordImage = fillBlankLayout.getChildAt(charIndex) as ImageView
            correctness = rightWrongLayout.getChildAt(charIndex) as ImageView

            correctness.setImageResource(ResourceIds.blankMark)
            correctness.setTag("@")
            // hintMode is read before it flips at the end, so false here means the hint is being
            // shown now.
            if (!hintMode) {
                letterImageId = getLetterImage(spellingInUse[currentIndex][charIndex])
                wordImage.setImageResource(letterImageId)
                // Tag "" is not "@", so inputLetter would find no blank; that is why inputLetter
                // turns the hint off before it scans.
                wordImage.setTag("")
            } else {
                wordImage.setImageResource(ResourceIds.blankLetter)
                wordImage.setTag("@")
            }
        }
        // Flipped last so the loop above acts on the old state.
        hintMode = !hintMode
    }

    /**
     * Routes every click by view id; nothing runs while inputEnabled is false.
     */
    override fun onClick(clickedView: View) {

        if (!inputEnabled) return
        val clickId: Int = clickedView.getId()

        // Speaks the current word on a picture or speak tap; unlike speakCurrentWord this branch
        // does not check isTTSEnabled, so it speaks regardless.
        if (clickId == ViewId.spellingPicture || clickId == ViewId.functionSpeak) {
            val currentWord = spellingInUse[currentIndex]
            appObject.speak(currentWord, appObject.speechRate)
        } else if (clickId == ViewId.functionPrev) {
            // Steps back one word; speakCurrentWord wraps -1 to the last word and rebuilds the
            // board.
            currentIndex -= 1
            speakCurrentWord()
            // Forcing hintMode true and then toggling blanks the tiles and marks, resets
            // filledCount and leaves hintMode false, so a hint shown on the previous word does not
            // carry over.
            hintMode = true
            toggleHintMode()
        } else if (clickId == ViewId.functionNext) {
            // Steps forward one word, wrapping to 0 after the last, then clears the hint state the
            // same way as Prev.
            currentIndex += 1
            speakCurrentWord()
            hintMode = true
            toggleHintMode()
        } else if (clickId == ViewId.imgKeyA || clickId == ViewId.imgKeyB || clickId == ViewId.imgKeyC ||
            clickId == ViewId.imgKeyD || clickId == ViewId.imgKeyE || clickId == ViewId.imgKeyF ||
            clickId == ViewId.imgKeyG || clickId == ViewId.imgKeyH || clickId == ViewId.imgKeyI ||
            clickId == ViewId.imgKeyJ || clickId == ViewId.imgKeyK || clickId == ViewId.imgKeyL ||
            clickId == ViewId.imgKeyM || clickId == ViewId.imgKeyN || clickId == ViewId.imgKeyO ||
            clickId == ViewId.imgKeyP || clickId == ViewId.imgKeyQ || clickId == ViewId.imgKeyR ||
            clickId == ViewId.imgKeyS || clickId == ViewId.imgKeyT || clickId == ViewId.imgKeyU ||
            clickId == ViewId.imgKeyV || clickId == ViewId.imgKeyW || clickId == ViewId.imgKeyX ||
            clickId == ViewId.imgKeyY || clickId == ViewId.imgKeyZ || clickId == ViewId.imgKeyDash) {
            // The key's tag holds its letter, so each key in the layout needs a tag whose first
            // character is that letter.
            inputLetter(clickedView.getTag().toString().get(0))
        } else if (clickId == ViewId.functionDel) {
            // Deletes the last filled tile, if any; with filledCount 0 the tap does nothing.
            if (filledCount > 0) undoLetter(filledCount - 1)
        } else if (clickId == ViewId.functionHelp) {
            // Help toggles the answer on or off without changing currentIndex.
            toggleHintMode()
        }
    }

    /**
     * Order matters: preferences come first because the layout choice depends on isKeyboardLayout
     * and isCapitalLetters, views are bound after setContentView, and the first word is set up
     * only after the word arrays and itemSize exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        appObject = application as MainTTSApplication
        // Each preference has a default when absent: speech, key sound and check sound on,
        // keyboard layout off, capital letters on, speed "3".
        val enableTTS: Boolean = appObject.sharedPreferences
            .getBoolean("TTSSound", true)
        appObject.isKeySoundEnabled = (
            appObject.sharedPreferences
                .getBoolean("KEYSound", true)
        )
        appObject.isCheckSoundEnabled = (
            appObject.sharedPreferences
                .getBoolean("CheckSound", true)
        )
        appObject.isKeyboardLayout = (
            appObject.sharedPreferences
                .getBoolean("KeyboardType", false)
        )
        // The "3" default keeps getString from returning null; toInt below throws
        // NumberFormatException if the stored value is not a whole number.
        appObject.speed = appObject.sharedPreferences.getString("TTS_SPEED", "3")!!
        appObject.isCapitalLetters = (
            appObject.sharedPreferences
                .getBoolean("CapitalLetters", true)
        )
        val speed = appObject.speed.toInt()
        // Speeds 1 to 5 map to 0.1f, 0.5f, 1.0f, 1.5f and 2.0f; any other number leaves speechRate
        // at whatever value appObject already holds.
        if (speed == 1) {
            appObject.speechRate = 0.1f
        } else if (speed == 2) {
            appObject.speechRate = 0.5f
        } else if (speed == 3) {
            appObject.speechRate = 1.0f
        } else if (speed == 4) {
            appObject.speechRate = 1.5f
        } else if (speed == 5) {
            appObject.speechRate = 2.0f
        }
        // Created before any key can reach inputLetter, which uses it.
        soundPlayer = SoundPlayer(this)
        // Read by speakCurrentWord, so it is set before the first speakCurrentWord call at the end
        // of onCreate.
        appObject.isTTSEnabled = enableTTS
        val contentLayoutId: Int
        // isKeyboardLayout, set from the "KeyboardType" preference above, selects the
        // mainKeyboard layouts. isCapitalLetters then picks the capital or small variant.
        if (appObject.isKeyboardLayout) {
            if (appObject.isCapitalLetters) {
                contentLayoutId = LayoutIds.mainKeyboardCapital
            } else {
                contentLayoutId = LayoutIds.mainKeyboardSmall
            }
        } else {
            if (appObject.isCapitalLetters) {
                contentLayoutId = LayoutIds.mainCapital
            } else {
                contentLayoutId = LayoutIds.mainSmall
            }
        }
        // Must come before every findViewById below, since all views come from this layout.
        setContentView(contentLayoutId)
        // This value picks which word and picture arrays are used below.
        option = getIntent().getStringExtra("OPTION")

        //Load details based on option

        if (option == "category_alphabets") {
            // Each branch sets the word list, its picture list and the title together. The extra
            // must match one of these keys; otherwise spellingInUse stays unset and its first read
            // in setupWordBlanks throws UninitializedPropertyAccessException.
            spellingImagesInUse = alphabetImages

            spellingInUse = alphabetWords

            titleImageRes = ResourceIds.titleAlphabets
        } else if (option == "category_animals") {
            spellingImagesInUse = animalImages
            spellingInUse = animalWords
            titleImageRes = ResourceIds.titleAnimals
        } else if (option == "category_fruits") {
            spellingImagesInUse = fruitImages
            spellingInUse = fruitWords
            titleImageRes = ResourceIds.titleFruits
        } else if (option == "category_vegs") {
            spellingImagesInUse = vegetableImages
            spellingInUse = vegetableWords
            titleImageRes = ResourceIds.titleVegetables
        } else if (option == "category_bodyparts") {
            spellingImagesInUse = bodyPartImages
            spellingInUse = bodyPartWords
            titleImageRes = ResourceIds.titleBodyParts
        } else if (option == "category_flowers") {
            spellingImagesInUse = flowerImages
            spellingInUse = flowerWords
            titleImageRes = ResourceIds.titleFlowers
        } else if (option == "category_birds") {
            spellingImagesInUse = birdImages
            spellingInUse = birdWords
            titleImageRes = ResourceIds.titleBirds
        } else if (option == "category_numbers") {
            spellingImagesInUse = numberImages
            spellingInUse = numberWords
            titleImageRes = ResourceIds.titleNumbers
        } else if (option == "category_transports") {
            spellingImagesInUse = transportImages
            spellingInUse = transportWords
            titleImageRes = ResourceIds.titleTransports
        } else if (option == "category_threeletters") {
            spellingImagesInUse = threeLetterImages
            spellingInUse = threeLetterWords
            titleImageRes = ResourceIds.titleThreeLetters
        } else if (option == "category_fourletters") {
            spellingImagesInUse = fourLetterImages
            spellingInUse = fourLetterWords
            titleImageRes = ResourceIds.titleFourLetters
        } else if (option == "category_fiveletters") {
            spellingImagesInUse = fiveLetterImages
            spellingInUse = fiveLetterWords
            titleImageRes = ResourceIds.titleFiveLetters
        } else if (option == "category_sixletters") {
            spellingImagesInUse = sixLetterImages
            spellingInUse = sixLetterWords
            titleImageRes = ResourceIds.titleSixLetters
        } else if (option == "category_colors") {
            spellingImagesInUse = colorImages
            spellingInUse = colorWords
            titleImageRes = ResourceIds.titleColors
        } else if (option == "category_shapes") {
            spellingImagesInUse = shapeImages
            spellingInUse = shapeWords
            titleImageRes = ResourceIds.titleShapes
        }
        screenHeight = getResources().getDisplayMetrics().heightPixels
        screenWidth = getResources().getDisplayMetrics().widthPixels
        screenDensity = getResources().getDisplayMetrics().density
        // Integer division: on a 1080-pixel-wide screen itemSize is 83, so 13 tiles take 1079
        // pixels.
        itemSize = screenWidth / 13

        adsLayout = findViewById(ViewId.llAds)

        fillBlankLayout = findViewById(ViewId.llFillBlank)
        rightWrongLayout = findViewById(ViewId.llRightWrong)
        titleImage = findViewById(ViewId.ivTitle)
        // Uses the title chosen by the OPTION branch above.
        titleImage.setImageResource(titleImageRes)
        spellingPicture = findViewById(ViewId.spellingPicture)
        functionSpeak = findViewById(ViewId.functionSpeak)
        functionHelp = findViewById(ViewId.functionHelp)
        functionDel = findViewById(ViewId.functionDel)
        functionPrev = findViewById(ViewId.functionPrev)
        functionNext = findViewById(ViewId.functionNext)
        imgKeyA = findViewById(ViewId.imgKeyA)
        imgKeyB = findViewById(ViewId.imgKeyB)
        imgKeyC = findViewById(ViewId.imgKeyC)
        imgKeyD = findViewById(ViewId.imgKeyD)
        imgKeyE = findViewById(ViewId.imgKeyE)
        imgKeyF = findViewById(ViewId.imgKeyF)
        imgKeyG = findViewById(ViewId.imgKeyG)
        imgKeyH = findViewById(ViewId.imgKeyH)
        imgKeyI = findViewById(ViewId.imgKeyI)
        imgKeyJ = findViewById(ViewId.imgKeyJ)
        imgKeyK = findViewById(ViewId.imgKeyK)
        imgKeyL = findViewById(ViewId.imgKeyL)
        imgKeyM = findViewById(ViewId.imgKeyM)
        imgKeyN = findViewById(ViewId.imgKeyN)
        imgKeyO = findViewById(ViewId.imgKeyO)
        imgKeyP = findViewById(ViewId.imgKeyP)
        imgKeyQ = findViewById(ViewId.imgKeyQ)
        imgKeyR = findViewById(ViewId.imgKeyR)
        imgKeyS = findViewById(ViewId.imgKeyS)
        imgKeyT = findViewById(ViewId.imgKeyT)
        imgKeyU = findViewById(ViewId.imgKeyU)
        imgKeyV = findViewById(ViewId.imgKeyV)
        imgKeyW = findViewById(ViewId.imgKeyW)
        imgKeyX = findViewById(ViewId.imgKeyX)
        imgKeyY = findViewById(ViewId.imgKeyY)
        imgKeyZ = findViewById(ViewId.imgKeyZ)
        imgKeyDash = findViewById(ViewId.imgKeyDash)

        // All 33 interactive views, the picture, five function buttons and 27 keys, send clicks to
        // onClick.
        spellingPicture.setOnClickListener(this)
        functionSpeak.setOnClickListener(this)
        functionHelp.setOnClickListener(this)
        functionDel.setOnClickListener(this)
        functionPrev.setOnClickListener(this)
        functionNext.setOnClickListener(this)
        imgKeyA.setOnClickListener(this)
        imgKeyB.setOnClickListener(this)
        imgKeyC.setOnClickListener(this)
        imgKeyD.setOnClickListener(this)
        imgKeyE.setOnClickListener(this)
        imgKeyF.setOnClickListener(this)
        imgKeyG.setOnClickListener(this)
        imgKeyH.setOnClickListener(this)
        imgKeyI.setOnClickListener(this)
        imgKeyJ.setOnClickListener(this)
        imgKeyK.setOnClickListener(this)
        imgKeyL.setOnClickListener(this)
        imgKeyM.setOnClickListener(this)
        imgKeyN.setOnClickListener(this)
        imgKeyO.setOnClickListener(this)
        imgKeyP.setOnClickListener(this)
        imgKeyQ.setOnClickListener(this)
        imgKeyR.setOnClickListener(this)
        imgKeyS.setOnClickListener(this)
        imgKeyT.setOnClickListener(this)
        imgKeyU.setOnClickListener(this)
        imgKeyV.setOnClickListener(this)
        imgKeyW.setOnClickListener(this)
        imgKeyX.setOnClickListener(this)
        imgKeyY.setOnClickListener(this)
        imgKeyZ.setOnClickListener(this)
        imgKeyDash.setOnClickListener(this)

        // Calls adManager.recordTapView only when adManager is not null.
        appObject.adManager?.recordTapView(this)
        // Built before the first word and before the back callback is registered, so
        // showExitDialog finds it initialised.
        dlgClose = MessageDialog(this, this, false, appObject.isAppOpenAdsEnabled)
        // The banner is added to adsLayout only when app-open ads are enabled; adView stays null
        // otherwise.
        if (appObject.isAppOpenAdsEnabled) {
            adView = BannerAd(this, false)
            adsLayout.addView(adView!!.getAdView())
        }
        // Builds the board for index 0 and speaks the first word if speech is enabled.
        speakCurrentWord()

        // Ties backCallback to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Pauses the banner, if one exists, and the dialog's ad together with the activity.
     */
    override fun onPause() {
        super.onPause()
        if (adView != null) adView!!.pause()
        dlgClose.pauseAd()
    }

    /**
     * Resumes the banner, if one exists, and the dialog's ad.
     */
    override fun onResume() {
        super.onResume()
        if (adView != null) adView!!.resume()
        dlgClose.resumeAd()
    }

    /**
     * Releases the banner, the dialog's ad and soundPlayer; soundPlayer must not be used after
     * this.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adView != null) adView!!.destroy()
        dlgClose.destroyAd()
        soundPlayer.release()
    }

    /**
     * Ad callbacks from DialogListener; this activity takes no action on them.
     */
    override fun onAdDismissed() {
    }

    override fun onAdShown() {
    }

    override fun onAdFailed() {
    }

    /**
     * DialogListener callback that ends this activity.
     */
    override fun closeApp() {
        finish()
    }
}
